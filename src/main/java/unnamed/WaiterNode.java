package unnamed;

/** An entry of a future's list of waiting threads. */
public class WaiterNode {
}
