/*
 * Declaration order fixes ordinals 0, 1 and 2 for any code that uses ordinal().
 */
package unnamed;

/** A kind of consent an app asks for. */
public enum ConsentKey {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
