package unnamed;

/** An item held in a pool entry. */
public class PoolItem {
}
