/*
 * Runs one of two callbacks on its ActionTarget, picked by kind: 0 calls onStateChange(false), and
 * any other value calls onAction.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
	public final int kind;
	public final ActionTarget target;

	@Override
	public final void run() {
		switch (kind) {
            case 0:
                target.onStateChange(false);
				return;
            default:
                target.onAction();
				break;
		}
	}

	
	public ActionRunnable(ActionTarget action, int i) {
		this.kind = i;
		this.target = action;
	}
}
