package unnamed;

/** Settings of a task API call. */
public class SheetConfig {
}
