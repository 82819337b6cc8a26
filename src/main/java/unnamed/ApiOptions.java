package unnamed;

/** Options given to a client API; this one takes none. */
public class ApiOptions {
}
