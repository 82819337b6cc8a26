/*
 * A new node forms a one-element circular list, because next and prev both point to itself.
 */
package unnamed;

/** A node of a doubly linked list; alone, it links to itself. */
public class LinkedListNode {
    public LinkedListNode next = this;
    public LinkedListNode prev = this;
}
