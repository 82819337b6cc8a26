/*
 * Sink that logs text, dispatches Tag values and reports whether it is enabled.
 */
package unnamed;

public interface Notifier {

    void log(String str);

    void dispatch(Tag... tags);

    boolean isEnabled();
}
