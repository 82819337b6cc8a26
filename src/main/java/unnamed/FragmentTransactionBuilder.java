/*
 * Begins a transaction on the wrapped manager as soon as it is built, chains add and
 * addToBackStack onto it and ends with commit. A builder serves one transaction, because a
 * transaction can be committed only once.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.mellero.R;

/**
 * Opens a screen: add puts the fragment in R.id.container in place of the one shown there, as the
 * older screens did with replace(R.id.container, ...), so the covered screen is paused and
 * resumes when this one is popped.
 */
public class FragmentTransactionBuilder {
    public final FragmentTransaction transaction;

    public FragmentTransactionBuilder(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.manager.beginTransaction();
    }

    public final FragmentTransactionBuilder add(Fragment fragment, String tag) {
        // replace removes the fragments already added to the container and then adds this one
        // under tag, where findFragmentByTag can find it.
        this.transaction.replace(R.id.container, fragment, tag);
        return this;
    }

    public final FragmentTransactionBuilder addToBackStack(String name) {
        // Recorded before commit, so popping this name later reverses the replace and brings the
        // covered screen back.
        this.transaction.addToBackStack(name);
        return this;
    }

    /** Commits; with allowStateLoss the commit may happen after the state was saved. */
    public final int commit(boolean allowStateLoss) {
        // Returns the back stack entry id when addToBackStack was called, and a negative value
        // otherwise.
        return allowStateLoss ? this.transaction.commitAllowingStateLoss() : this.transaction.commit();
    }
}
