package unnamed;

/** Names a dependency that a component container hands out. */
public interface Provider {
}
