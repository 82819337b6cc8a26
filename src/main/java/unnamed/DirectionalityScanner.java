/*
 * Caches the directionality of the low code range once, then reads backward from index. A
 * surrogate pair is handled as one code point.
 */
package unnamed;

/** Walks a text's characters, giving each one's bidi directionality. */
public final class DirectionalityScanner {
    /** Directionality of the characters below U+0700. */
    public static final byte[] LOW_CHAR_DIRECTIONALITY = new byte[0x700];
    public final CharSequence text;
    public final int length;
    /**
     * Starts at 0, so a caller must move it forward before stepping back; at 0, charAt(-1) throws.
     */
    public int index;
    public char lastChar;

    static {
        for (char c = 0; c < 0x700; c++) {
            LOW_CHAR_DIRECTIONALITY[c] = Character.getDirectionality(c);
        }
    }

    public DirectionalityScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /** Steps back one character, or one surrogate pair, and returns its directionality. */
    public byte getPrevDirectionality() {
        lastChar = text.charAt(index - 1);
        if (Character.isLowSurrogate(lastChar)) {
            // A low surrogate after a high one yields the full code point and moves back two. A
            // lone low surrogate moves back one.
            int codePoint = Character.codePointBefore(text, index);
            index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        index--;
        return lastChar < 0x700 ? LOW_CHAR_DIRECTIONALITY[lastChar] : Character.getDirectionality(lastChar);
    }
}
