/*
 * Wraps an ActivityResultRegistry so that registering a contract and a callback under a key yields
 * the launcher, wrapped in DbHelper.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

/** The activity's result registry (BaseActivity.registry); register gives a launcher. */
public final class FragmentRegistry {
    public final ActivityResultRegistry registry;

    public FragmentRegistry(ActivityResultRegistry registry) {
        this.registry = registry;
    }

    /** Must run before the owner is started, as with any result registration. */
    public final <O> DbHelper register(String key, LifecycleOwner owner, ActivityResultContract<Intent, O> contract, ActivityResultCallback<O> callback) {
        // The registration is bound to owner's lifecycle, so the registry drops it when owner is
        // destroyed.
        return new DbHelper(this.registry.register(key, owner, contract, callback));
    }
}
