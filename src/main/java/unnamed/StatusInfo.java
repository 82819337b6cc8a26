package unnamed;

/** A status reported through a binder callback. */
public class StatusInfo {
}
