/*
 * Holds an API's name, the object that builds its clients and its options, all set once by the
 * constructor.
 */
package unnamed;

/** A Play services API: its name, the builder of its clients and its options. */
public class FidoApi {
    public final String name;
    public final Object clientBuilder;
    public final ApiOptions options;

    public FidoApi(String name, Object clientBuilder, ApiOptions options) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.options = options;
    }
}
