/*
 * Small static helpers over an edit field's text and a string builder.
 */
package unnamed;

import android.widget.EditText;

/** Text helpers: lengths of fields and string building. */
public final class TextHelpers {
    /** Number of characters in the field. */
    public static int lengthOf(EditText field) {
        // Counts UTF-16 chars, so a character outside the basic plane counts as two.
        return field.getText().toString().length();
    }

    /** Appends separator and text to builder and returns the whole. */
    public static String appendAndBuild(String separator, String text, StringBuilder builder) {
        return builder.append(separator).append(text).toString();
    }
}
