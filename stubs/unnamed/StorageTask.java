// Stand-in for an upload or download task of the cloud storage service (Firebase Storage); holds the work of FileUpload and DownloadTask.
package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

/**
 * Copies a local file to its object (upload) or the object to the local file (download). A
 * listener gets the outcome on the main thread, also when it is added after the copy ended.
 */
public class StorageTask {
    public final StorageReference reference;
    public final Uri localFile;
    public final boolean upload;
    private final TaskCompletionSource<StorageTask> outcome = new TaskCompletionSource<>();
    /** An upload sends the file as it is when the task is made, so the file is opened then. */
    private final FileInputStream source;
    /** 1 created, 2 queued; a state only moves forward. */
    private int state = 1;
    /** Success, failure and completion listeners, under the names the code uses. */
    public final ListenerQueue successQueue = new ListenerQueue(0), failureQueue = new ListenerQueue(1),
            c = successQueue, f = failureQueue, b = new ListenerQueue(2);

    /**
     * Unlike Firebase's StorageTask, this one has no progress listeners, pause or cancel; only
     * success, failure and completion are reported.
     */
    public StorageTask(StorageReference reference, Uri localFile, boolean upload) {
        this.reference = reference;
        this.localFile = localFile;
        this.upload = upload;
        this.source = upload ? open(localFile) : null;
    }

    private static FileInputStream open(Uri file) {
        try {
            return new FileInputStream(file.getPath());
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /** Moves to the given state; false when the task is already there or further. */
    public synchronized boolean tryChangeState(int newState) {
        if (newState <= state) {
            return false;
        }
        state = newState;
        return true;
    }

    public boolean i(int newState) {
        return tryChangeState(newState);
    }

    /** Runs the copy on the storage executor. */
    public void start() {
        AppExecutors.uploadExecutor.execute(new UploadRunnable(this, 15));
    }

    /** Does the copy on the calling thread and reports the outcome. */
    public void run() {
        try {
            File local = new File(localFile.getPath());
            File to = upload ? reference.file() : local;
            if (upload ? source == null : !reference.file().isFile()) {
                // Firebase reports a missing file or object as a StorageException with an error
                // code, while here a FileNotFoundException carries the message.
                throw new FileNotFoundException(upload ? "No file " + local + " to upload."
                        : "No object in the cloud at " + reference.path + ".");
            }
            File parent = to.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (FileInputStream in = upload ? source : new FileInputStream(reference.file())) {
                Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            outcome.setResult(this);
        } catch (Exception e) {
            outcome.setException(e);
        }
    }

    public final class ListenerQueue {
        private final int kind;

        ListenerQueue(int kind) {
            this.kind = kind;
        }

        /** activity is not used; without an executor the listener runs on the main thread. */
        @SuppressWarnings("unchecked")
        public void addListener(Activity activity, Executor executor, Object listener) {
            // Firebase removes an activity-scoped listener when that activity stops, but here the
            // listener stays until the task ends.
            Task<StorageTask> task = outcome.getTask();
            if (executor == null) {
                executor = TaskExecutors.MAIN_THREAD;
            }
            if (kind == 0) {
                task.addOnSuccessListener(executor, (OnSuccessListener<Object>) listener);
            } else if (kind == 1) {
                task.addOnFailureListener(executor, (OnFailureListener) listener);
            } else {
                task.addOnCompleteListener(executor, (OnCompleteListener<StorageTask>) listener);
            }
        }
    }
}
