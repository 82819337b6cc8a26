package unnamed;

/** The list of nodes a job notifies. */
public class NodeList {
}
