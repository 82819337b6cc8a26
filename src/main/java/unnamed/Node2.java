package unnamed;

/** A node whose link is swapped by compare-and-swap. */
public class Node2 {
}
