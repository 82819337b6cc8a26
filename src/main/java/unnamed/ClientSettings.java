package unnamed;

/** Settings of an API client. */
public class ClientSettings {
}
