package unnamed;

import androidx.fragment.app.Fragment;

/** FragmentTransactionBuilder under its obfuscated names: h = add, c = addToBackStack, e = commit. */
public final class dc extends FragmentTransactionBuilder {
    public dc(k30 fragmentManager) {
        super(fragmentManager);
    }

    public final dc h(Fragment fragment, String tag) {
        add(fragment, tag);
        return this;
    }

    public final dc c(String name) {
        addToBackStack(name);
        return this;
    }

    public final int e(boolean allowStateLoss) {
        return commit(allowStateLoss);
    }
}
