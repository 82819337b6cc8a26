/*
 * Reports whether the job is active and gives its node list.
 */
package unnamed;

/** State of a job that has not completed. */
public interface Incomplete {
    boolean isActive();

    NodeList getList();
}
