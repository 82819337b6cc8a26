package unnamed;

/** What shows the ads help link. */
public interface SupportLinkHost {
}
