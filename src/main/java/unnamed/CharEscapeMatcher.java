package unnamed;

public final class CharEscapeMatcher extends BaseCharMatcher {

    public final char match;

    public CharEscapeMatcher(char match) {
        super(0);
        this.match = match;
    }

    @Override
    public final String toString() {
        char[] cArr = {'\\', 'u', 0, 0, 0, 0};
        char c = this.match;
        for (int i = 0; i < 4; i++) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c >>= 4;
        }
        String copyValueOf = String.copyValueOf(cArr);
        // 18 is the length of the fixed text: 16 for the prefix and 2 for the suffix.
        return SizedConcat.join(LengthCalc.plusLength(18, copyValueOf), "CharMatcher.is('", copyValueOf, "')");
    }
}
