package unnamed;

/** An entry of a future's listener list. */
public class ListenerNode {
}
