/*
 * Static one-line helpers with no state; each reads or joins its arguments directly.
 */
package unnamed;

import android.widget.EditText;

import java.util.List;

/** Text helpers: lengths of fields, messages and string joins. */
public final class EditTextUtils {
    /** Number of characters in the field. */
    public static int textLength(EditText field) {
        return field.getText().toString().length();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix, index, separator, length: "Index > length: 5, 4". */
    public static String rangeMessage(int index, int length, String prefix, String separator) {
        // String concatenation writes the ints in decimal with no padding.
        return prefix + index + separator + length;
    }

    public static boolean isList(Object value) {
        // instanceof is false for null, so null never counts as a list.
        return value instanceof List;
    }
}
