/*
 * Three shared instances, each wrapping the matching androidx heuristic.
 */
package unnamed;

import androidx.core.text.TextDirectionHeuristicsCompat;

/** The text direction heuristics: always left to right, always right to left, or by the first strong character. */
public final class DirectionHeuristics {
    public static final DirectionHeuristic LTR = new DirectionHeuristic(TextDirectionHeuristicsCompat.LTR);
    public static final DirectionHeuristic RTL = new DirectionHeuristic(TextDirectionHeuristicsCompat.RTL);
    /**
     * Uses the first strong directional character and falls back to left to right when there is
     * none.
     */
    public static final DirectionHeuristic DEFAULT = new DirectionHeuristic(TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR);
}
