/*
 * Holds a pair of start/end bounds and swaps them for right-to-left layouts; Integer.MIN_VALUE
 * means undefined and leaves the previous value.
 */
package unnamed;

public final class LayoutBounds {
    public boolean hasBeenSet;
    public boolean isRtl;
    public int startMargin;
    public int endMargin;
    public int start;
    public int end;
    public int rawStart;
    public int rawEnd;


    public final void setBounds(int start, int end) {
        rawStart = start;
        rawEnd = end;
        hasBeenSet = true;
        // Example: with isRtl set, setBounds(10, MIN_VALUE) keeps start, sets end to 10 and
        // records rawStart as 10.
        if (isRtl) {
            if (end != Integer.MIN_VALUE) {
                this.start = end;
            }
            if (start != Integer.MIN_VALUE) {
                this.end = start;
            }
        } else {
            if (start != Integer.MIN_VALUE) {
                this.start = start;
            }
            if (end != Integer.MIN_VALUE) {
                this.end = end;
            }
        }
    }

}
