/*
 * Keeps a Throwable and rethrows it unchanged on each throwStoredError call, ignoring both
 * arguments.
 */
package unnamed;

public final class ThrowableHolder implements ThrowingSink {
	public final Throwable throwable;
	
	@Override
	public final Object throwStoredError(Object obj, Continuation continuation) {
		try {
            throw this.throwable;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
	}
	
	/**
	 * The generic cast lets a checked exception escape without a throws clause; the return type
	 * only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
	
	public ThrowableHolder(Throwable th) {
		this.throwable = th;
	}
}
