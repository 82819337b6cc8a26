package unnamed;

/** The context a measurement service runs in. */
public class ServiceContext {
}
