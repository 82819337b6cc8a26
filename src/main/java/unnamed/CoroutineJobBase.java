/*
 * Base for nodes attached to a JobSupport. A node reports itself active with no list of its own
 * and removes itself from its job when disposed. Subclasses decide cancellation and whether
 * completion is required. The job field must be set before dispose, toString or getParent run,
 * because getJob throws when it is null.
 */
package unnamed;

public abstract class CoroutineJobBase extends LinkedListNode implements DisposableHandle, Incomplete {
	public JobSupport job;
	
	@Override
	public final boolean isActive() {
		return true;
	}
	
	@Override
	public final NodeList getList() {
		return null;
	}
	
	@Override
	public final void dispose() {
		JobSupport job = this.getJob();
		job.removeNode(this);
	}
	
	@Override
	public final String toString() {
		return getClass().getSimpleName() + "@" + CheckUtils.hexAddress(this) + "[job@" + CheckUtils.hexAddress(this.getJob()) + "]";
	}
	
	public abstract void cancelWith(Throwable th);
	
	public final JobSupport getJob() {
		JobSupport job = this.job;
		if (job != null) {
			return job;
		} else {
			RuntimeChecks.throwUninitialized("job");
            throw null;
        }
	}
	
	public Job getParent() {
		return this.getJob();
	}
	
	public abstract boolean requiresCompletion();
}
