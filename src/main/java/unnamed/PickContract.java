/*
 * Adapts a picker intent to the activity result API: the intent goes out unchanged, and only a
 * successful result with data yields a Uri.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Starts the given picker intent (MainActivity.openFilePicker: ACTION_GET_CONTENT) and gives back
 * the picked item's Uri, or null when nothing was picked. The only mode in use is 1.
 */
public final class PickContract extends ActivityResultContract<Intent, Uri> {
    /**
     * Stored but not read by either method.
     */
    public final int mode;

    public PickContract(int mode) {
        this.mode = mode;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // A cancelled pick, or an OK result with no intent, gives null.
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
