package unnamed;

/** FragmentManager under its obfuscated name (MainActivity.interpreter, BaseActivity.k()). */
public final class k30 extends FragmentManager {
    public k30(androidx.fragment.app.FragmentManager manager) {
        super(manager);
    }

    /** Pops back to the entry of that name, inclusive, so a screen replaces an open copy of itself. */
    public final void A(String name) {
        popBackStack(name);
    }
}
