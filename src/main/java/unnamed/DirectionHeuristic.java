/*
 * Wraps one androidx heuristic and always checks from the start of the text.
 */
package unnamed;

import androidx.core.text.TextDirectionHeuristicCompat;

/** Decides whether a text reads right to left. */
public final class DirectionHeuristic {
    public final TextDirectionHeuristicCompat heuristic;

    public DirectionHeuristic(TextDirectionHeuristicCompat heuristic) {
        this.heuristic = heuristic;
    }

    /** Whether the first length characters of text read right to left. */
    public boolean isRtl(CharSequence text, int length) {
        // length counts from offset 0 and must not exceed the text's length.
        return heuristic.isRtl(text, 0, length);
    }
}
