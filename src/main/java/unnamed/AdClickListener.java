/*
 * Single-method callback for ad clicks; implementations decide what a click triggers.
 */
package unnamed;

/** Told when an ad is clicked. */
public interface AdClickListener {
    void onAdClicked();
}
