/*
 * The array and the cursor into it both live in the continuation, not in locals.
 */
package unnamed;

/** The suspend function that CoroutineContinuation resumes: it walks an array, keeping its place in the continuation. */
public final class ArraySuspendHelper {
    /** Starts on array, or, when array is null, goes on where continuation stopped; returns the last item seen. */
    public static Object iterate(Object array, CoroutineContinuation continuation) {
        // Passing an array resets the cursor to 0; passing null keeps the saved index and length.
        if (array != null) {
            continuation.spilledLocals = (Object[]) array;
            continuation.savedIndex = 0;
            continuation.savedLength = continuation.spilledLocals.length;
        }
        // For the array {a, b, c}, savedIndex runs from 0 to 3 and result ends as c. A second call
        // with null skips the loop and returns c again. An empty array leaves result unchanged.
        while (continuation.savedIndex < continuation.savedLength) {
            continuation.result = continuation.spilledLocals[continuation.savedIndex++];
        }
        return continuation.result;
    }
}
