/*
 * Holds only the integer kind; it builds nothing by itself.
 */
package unnamed;

/** Builds the clients of an API; kind tells which API. */
public class ApiClientBuilder {
    public final int kind;

    public ApiClientBuilder(int kind) {
        this.kind = kind;
    }
}
