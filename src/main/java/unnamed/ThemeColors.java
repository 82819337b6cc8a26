/*
 * Keeps one set of public colour fields that callers read directly. Each call to setTheme, or to
 * any of its three aliases, overwrites all of them at once from the per-theme tables.
 */
package unnamed;

/**
 * Colour palette of the app's six themes, chosen by the index saved as MeuTema: 0 white, 1 blue,
 * 2 green, 3 purple, 4 red, 5 dark. setTheme, applyTheme, load and apply fill every field for
 * that index (an index outside 0-5 takes theme 0). The callers name the same roles differently,
 * so several fields hold one colour.
 */
public class ThemeColors {
    // Per theme: main (toolbar) colour, its darker shade, accent, list background, header
    // background, divider, text, secondary text, text on the main colour.
    private static final int[] MAIN = {0xFF455A64, 0xFF1565C0, 0xFF2E7D32, 0xFF6A1B9A, 0xFFC62828, 0xFF212121};
    /**
     * Every table must hold one entry per theme, in the same order as MAIN. setTheme bounds the
     * index by MAIN's length only, so a shorter table would throw ArrayIndexOutOfBoundsException.
     */
    private static final int[] MAIN_DARK = {0xFF263238, 0xFF0D47A1, 0xFF1B5E20, 0xFF4A148C, 0xFFB71C1C, 0xFF000000};
    private static final int[] ACCENT = {0xFFFF6F00, 0xFFFF6F00, 0xFFFFA000, 0xFFFFAB00, 0xFF37474F, 0xFF26A69A};
    private static final int[] BACKGROUND = {0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFF303030};
    private static final int[] HEADER = {0xFFECEFF1, 0xFFE3F2FD, 0xFFE8F5E9, 0xFFF3E5F5, 0xFFFFEBEE, 0xFF424242};
    private static final int[] DIVIDER = {0xFFCFD8DC, 0xFFBBDEFB, 0xFFC8E6C9, 0xFFE1BEE7, 0xFFFFCDD2, 0xFF616161};
    private static final int[] TEXT = {0xFF212121, 0xFF212121, 0xFF212121, 0xFF212121, 0xFF212121, 0xFFEEEEEE};
    private static final int[] TEXT_SECONDARY = {0xFF616161, 0xFF616161, 0xFF616161, 0xFF616161, 0xFF616161, 0xFFBDBDBD};
    private static final int[] TEXT_ON_MAIN = {0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFE0E0E0};

    // Main colour and the colours drawn on it.
    public int primaryColor, corPrincipal, accent, corCabecalho;
    public int textoTitulo, darkThemeTextColor, alt, altTextColor, secondaryTextColor;
    // Accent: floating buttons and highlights.
    public int accentColor, fabTintColor, fabColor, corBotao;
    public int rippleColor, ripple;
    // Backgrounds of lists, panels and cards.
    public int backgroundColor, background, listBackgroundColor, listColor, corFundo, rowBackground, cardColor, corPainel, frameColor;
    public int dividerColor, divider;
    // Text on the backgrounds.
    public int textColor, primaryTextColor, primaryText, textoCabecalho;
    public int secondaryText;
    // Main shift table: weekend days, shift kinds, today, the selected group, markers, vacation.
    public int saturdayText, sundayText, morningText, afternoonText, nightText, dayOffText;
    public int todayBackground, selectedBackground, markerFill, eventText, vacationBackground;

    /**
     * Calls setTheme(0) so every field holds a colour before any theme is loaded.
     */
    public ThemeColors() {
        setTheme(0);
    }

    public final void setTheme(int theme) {
        // An index out of range falls back to 0: setTheme(7) or setTheme(-1) gives theme 0's
        // colours.
        int t = theme >= 0 && theme < MAIN.length ? theme : 0;
        // Only index 5 counts as dark. Dark selects the first value of each conditional below
        // instead of the second.
        boolean dark = t == 5;
        // Chained assignment gives every field on the line the same value, so after setTheme these
        // fields never differ from each other.
        this.primaryColor = this.corPrincipal = this.accent = this.corCabecalho = MAIN[t];
        this.textoTitulo = this.darkThemeTextColor = this.alt = this.altTextColor = this.secondaryTextColor = TEXT_ON_MAIN[t];
        this.accentColor = this.fabTintColor = this.fabColor = this.corBotao = ACCENT[t];
        this.rippleColor = this.ripple = MAIN_DARK[t];
        this.backgroundColor = this.background = this.listBackgroundColor = this.listColor = this.corFundo = this.rowBackground = BACKGROUND[t];
        this.cardColor = this.corPainel = this.frameColor = HEADER[t];
        this.dividerColor = this.divider = DIVIDER[t];
        this.textColor = this.primaryTextColor = this.primaryText = TEXT[t];
        // textoCabecalho takes the text-on-main colour, unlike textColor and its aliases, which
        // take TEXT.
        this.textoCabecalho = TEXT_ON_MAIN[t];
        this.secondaryText = TEXT_SECONDARY[t];
        this.saturdayText = dark ? 0xFF64B5F6 : 0xFF1565C0;
        this.sundayText = dark ? 0xFFEF5350 : 0xFFD32F2F;
        this.morningText = dark ? 0xFFFFB74D : 0xFFE65100;
        this.afternoonText = dark ? 0xFF81C784 : 0xFF2E7D32;
        this.nightText = dark ? 0xFF9FA8DA : 0xFF283593;
        // Day-off text shares the secondary text colour, so changing TEXT_SECONDARY changes both.
        this.dayOffText = TEXT_SECONDARY[t];
        this.todayBackground = dark ? 0xFF5D4037 : 0xFFFFF59D;
        // The selected group uses the theme's header colour, the same colour the cards use.
        this.selectedBackground = HEADER[t];
        this.markerFill = dark ? 0xFF455A64 : 0xFFFFFFFF;
        // Event text follows the accent, so it matches the floating buttons.
        this.eventText = ACCENT[t];
        this.vacationBackground = dark ? 0xFF1B5E20 : 0xFFC8E6C9;
    }

    /**
     * applyTheme, load and apply each only forward to setTheme, so all four give the same fields
     * for the same index.
     */
    public final void applyTheme(int theme) {
        setTheme(theme);
    }

    public final void load(int theme) {
        setTheme(theme);
    }

    public final void apply(int theme) {
        setTheme(theme);
    }
}
