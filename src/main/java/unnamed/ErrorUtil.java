/*
 * Each static helper throws one exception type and never returns normally. An instance serves as a
 * small insets listener.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import java.util.NoSuchElementException;

/**
 * Throws the errors of collection and message code. An instance is a window insets listener; mode
 * 27, the main screen's root, pads the view by the system bars.
 */
public final class ErrorUtil implements View.OnApplyWindowInsetsListener {
    public final int mode;

    public ErrorUtil(int mode) {
        this.mode = mode;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        // The bar sizes replace any earlier padding, which keeps content clear of the status and
        // navigation bars.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets go back unconsumed, so child views still receive them.
        return insets;
    }

    public static void throwEmptyList() {
        throw new NoSuchElementException("List is empty.");
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /** Throws error as it is, even a checked exception. */
    public static void throwUnchecked(Throwable error) {
        // Choosing RuntimeException for T lets the compiler accept the throw without a throws
        // clause, even for checked exceptions.
        ErrorUtil.<RuntimeException>sneakyThrow(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        // The cast is erased at runtime, so the original throwable leaves unchanged and no
        // ClassCastException occurs.
        throw (T) error;
    }
}
