/*
 * Wraps text in Unicode direction controls so that it keeps its own direction inside a surrounding
 * left-to-right or right-to-left context. unicodeWrap judges the text's overall direction with
 * DirectionHeuristics.DEFAULT. When that direction differs from the context, it encloses the text
 * in an LRE or RLE embedding closed by PDF, and it adds an LRM or RLM mark before and after the
 * text. To choose the marks it consults getEntryDirection, which scans forward for the first
 * decisive character, and getExitDirection, which scans backward for the last one. Both scans
 * track embedding depth with a DirectionalityScanner. The static block builds the two mark strings
 * and two shared instances, one for each context direction.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    /**
     * Shared formatter for a left-to-right context, created in the static block after LRM and RLM
     * are set.
     */
    public static final BidiFormatter defaultLtrInstance;
    public static final BidiFormatter defaultRtlInstance;
    /**
     * One-character string holding U+200E, the Unicode left-to-right mark, used as the leading or
     * trailing mark in a left-to-right context.
     */
    public static final String LRM;
    /**
     * One-character string holding U+200F, the Unicode right-to-left mark, used as the leading or
     * trailing mark in a right-to-left context.
     */
    public static final String RLM;
    /**
     * True when the surrounding text is right-to-left. unicodeWrap compares it with the text's own
     * direction to decide on an embedding, and it picks which of LRM or RLM may be added.
     */
    public final boolean isRtlContext;

    public BidiFormatter(boolean isRtlContext) {
        final DirectionHeuristic ltrHeuristic = DirectionHeuristics.LTR;
        this.isRtlContext = isRtlContext;
    }
    /**
     * Returns a new builder holding the optional leading mark, the text (embedded if needed) and
     * the optional trailing mark, or null for null text. For example, in a left-to-right context,
     * text judged right-to-left is placed between U+202B and U+202C. An LRM is added on a side
     * whenever the matching flag is set or the entry or exit scan returns 1.
     */
    public final SpannableStringBuilder unicodeWrap(final CharSequence text) {
        final DirectionHeuristic heuristic = DirectionHeuristics.DEFAULT;
        if (text == null) {
            return null;
        }
        // Overall direction of the whole text, compared with isRtlContext below to decide whether
        // an embedding is needed.
        final boolean rtl = heuristic.isRtl(text, text.length());
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean startIsRtl;
        // Asks the heuristic matching rtl (RTL when rtl is true, otherwise LTR) whether the full
        // text reads right-to-left. The answer feeds the leading-mark choice.
        if ((rtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(text, text.length())) {
            startIsRtl = true;
        }
        else {
            startIsRtl = false;
        }
        final String empty = "";
        String mark;
        // Leading mark: in a left-to-right context an LRM is added when startIsRtl is set or the
        // entry scan returns 1. In a right-to-left context an RLM is added when startIsRtl is
        // clear or the entry scan returns -1. Otherwise the empty string is appended.
        if (!this.isRtlContext && (startIsRtl || getEntryDirection(text) == 1)) {
            mark = BidiFormatter.LRM;
        }
        else if (this.isRtlContext && (!startIsRtl || getEntryDirection(text) == -1)) {
            mark = BidiFormatter.RLM;
        }
        else {
            mark = empty;
        }
        spannableStringBuilder.append(mark);
        // An embedding is used only when the text's direction differs from the context. U+202B
        // (RLE) opens a right-to-left embedding and U+202A (LRE) a left-to-right one, and U+202C
        // (PDF) closes either one after the text.
        if (rtl != this.isRtlContext) {
            char embedding;
            if (rtl) {
                embedding = '\u202b';
            }
            else {
                embedding = '\u202a';
            }
            spannableStringBuilder.append(embedding);
            spannableStringBuilder.append(text);
            spannableStringBuilder.append('\u202c');
        }
        else {
            spannableStringBuilder.append(text);
        }
        boolean endIsRtl;
        // Uses the same expression as startIsRtl, evaluated again for the trailing mark.
        if ((rtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(text, text.length())) {
            endIsRtl = true;
        }
        else {
            endIsRtl = false;
        }
        // The trailing mark uses the exit scan, which looks at the last decisive character. For
        // example, text ending inside an RLE...PDF section makes getExitDirection return 1, which
        // gives an LRM in a left-to-right context.
        if (!this.isRtlContext && (endIsRtl || getExitDirection(text) == 1)) {
            mark = BidiFormatter.LRM;
        }
        else if (this.isRtlContext && (!endIsRtl || getExitDirection(text) == -1)) {
            mark = BidiFormatter.RLM;
        }
        else {
            mark = empty;
        }
        spannableStringBuilder.append(mark);
        return spannableStringBuilder;
    }

    // Returns 1 for right-to-left, -1 for left-to-right and 0 when unknown.
    public static int getEntryDirection(final CharSequence text) {
        // Scans forward from index 0. Directionality codes are Character constants: 0
        // left-to-right, 1 and 2 right-to-left, 14/15 LRE/LRO, 16/17 RLE/RLO, 18 PDF, 9 boundary
        // neutral.
        final DirectionalityScanner directionalityScanner = new DirectionalityScanner(text);
        directionalityScanner.index = 0;
        // Embedding depth of the first character found inside an embedding that is not an
        // embedding control or boundary neutral. It stays 0 while only top-level neutral
        // characters have been seen.
        int firstNonEmptyLevel = 0;
        // Direction of the most recent embedding opener: -1 for LRE/LRO, 1 for RLE/RLO. A PDF
        // resets it to 0.
        int levelDirection = 0;
        int embeddingLevel = 0;
        // Stops early at the first strong character at depth 0, or as soon as any content
        // character has been read inside an embedding.
        while (directionalityScanner.index < directionalityScanner.length && firstNonEmptyLevel == 0) {
            // read the next character's directionality going forward
            directionalityScanner.lastChar = directionalityScanner.text.charAt(directionalityScanner.index);
            final byte directionality;
            // A high surrogate is decoded together with its pair into one code point, and the
            // index skips both chars. Other chars advance by one; those below U+0700 read
            // DirectionalityScanner's table instead of calling Character.getDirectionality.
            if (Character.isHighSurrogate(directionalityScanner.lastChar)) {
                final int codePoint = Character.codePointAt(directionalityScanner.text, directionalityScanner.index);
                directionalityScanner.index += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            }
            else {
                ++directionalityScanner.index;
                final char lastChar = directionalityScanner.lastChar;
                if (lastChar < '\u0700') {
                    directionality = DirectionalityScanner.LOW_CHAR_DIRECTIONALITY[lastChar];
                }
                else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            switch (directionality) {
                // Neutral and weak characters: at depth 0 this stores 0 and scanning continues, so
                // leading spaces or digits are passed over. Inside an embedding it ends the loop.
                default: {
                    firstNonEmptyLevel = embeddingLevel;
                    continue;
                }
                case 1:
                case 2: {
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    firstNonEmptyLevel = embeddingLevel;
                    continue;
                }
                case 0: {
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    firstNonEmptyLevel = embeddingLevel;
                    continue;
                }
                case 14:
                case 15: {
                    ++embeddingLevel;
                    levelDirection = -1;
                    continue;
                }
                case 16:
                case 17: {
                    ++embeddingLevel;
                    levelDirection = 1;
                    continue;
                }
                case 18: {
                    --embeddingLevel;
                    levelDirection = 0;
                    continue;
                }
                case 9: {
                    continue;
                }
            }
        }
        // No strong top-level character and no content inside any embedding was found, as with
        // empty text or text made only of spaces.
        if (firstNonEmptyLevel == 0) {
            return 0;
        }
        // The last control before the content was an opener, so its direction is the answer. For
        // example, RLE followed by a right-to-left letter returns 1.
        if (levelDirection != 0) {
            return levelDirection;
        }
        // A PDF came last, so the scan walks back from where it stopped. Each PDF passed raises
        // the depth, and each opener at a non-matching depth lowers it. The opener whose depth
        // equals firstNonEmptyLevel gives the direction.
        while (directionalityScanner.index > 0) {
            switch (directionalityScanner.getPrevDirectionality()) {
                default: {
                    continue;
                }
                case 15:
                case 14: {
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    --embeddingLevel;
                    continue;
                }
                case 17:
                case 16: {
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    --embeddingLevel;
                    continue;
                }
                case 18: {
                    ++embeddingLevel;
                    continue;
                }
            }
        }
        return 0;
    }

    // Returns 1 for right-to-left, -1 for left-to-right and 0 when unknown.
    public static int getExitDirection(final CharSequence text) {
        // Scans backward from the end. embeddingLevel rises at each PDF met and falls after each
        // opener that does not match.
        final DirectionalityScanner directionalityScanner = new DirectionalityScanner(text);
        directionalityScanner.index = directionalityScanner.length;
        int embeddingLevel = 0;
        // Depth of the last content character inside an embedding, set once by the first such
        // character met from the end.
        int lastNonEmptyLevel = 0;
        while (true) {
            // Reaching the start without a decision gives 0; this includes empty text, which
            // returns 0 at once.
            if (directionalityScanner.index <= 0) {
                return 0;
            }
            switch (directionalityScanner.getPrevDirectionality()) {
                case 1:
                case 2: {
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    continue;
                }
                case 0: {
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    continue;
                }
                // An opener at the recorded depth encloses the last content, so its direction is
                // returned. Otherwise break drops to the decrement after the switch. Example: for
                // a space, RLE, two right-to-left letters and PDF, the PDF raises the depth to 1,
                // the letters record 1, and the RLE matches and returns 1.
                case 15:
                case 14: {
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    break;
                }
                case 17:
                case 16: {
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    break;
                }
                case 18: {
                    ++embeddingLevel;
                    continue;
                }
                // Other characters only record their depth. At depth 0 this stores 0, so trailing
                // neutral characters are passed over.
                default: {
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    continue;
                }
                case 9: {
                    continue;
                }
            }
            // Reached only by break from an opener that did not match, so the scan leaves that
            // embedding.
            --embeddingLevel;
        }
    }

    static {
        final DirectionHeuristic defaultHeuristic = DirectionHeuristics.DEFAULT;
        LRM = Character.toString('\u200e');
        RLM = Character.toString('\u200f');
        // Shared instances whose only state is isRtlContext, one for each context direction.
        defaultLtrInstance = new BidiFormatter(false);
        defaultRtlInstance = new BidiFormatter(true);
    }
}
