package unnamed;

/** A Runnable under the name its callers use. */
public interface Runnable2 extends Runnable {
}
