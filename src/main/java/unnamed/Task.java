/*
 * Gives each runnable piece of work the service it belongs to.
 */
package unnamed;

/** A piece of work of a measurement service. */
public abstract class Task implements Runnable {
    public final AppService service;

    public Task(AppService service) {
        this.service = service;
    }
}
