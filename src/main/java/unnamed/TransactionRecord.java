/*
 * Gives the builder's add and commit two more names.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/** FragmentTransactionBuilder under the names ItemClickListener uses. */
public final class TransactionRecord extends FragmentTransactionBuilder {
    public TransactionRecord(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public final TransactionRecord addFragment(Fragment fragment, String tag) {
        add(fragment, tag);
        // Returns this so calls can be chained before commitInternal.
        return this;
    }

    public final int commitInternal(boolean allowStateLoss) {
        // Passes the state-loss flag through and returns whatever commit returns.
        return commit(allowStateLoss);
    }
}
