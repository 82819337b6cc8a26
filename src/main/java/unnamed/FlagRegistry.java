/*
 * Keeps the flags in one static list shared by every caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Every measurement flag. */
public final class FlagRegistry {
    public static final List entries = new ArrayList();
}
