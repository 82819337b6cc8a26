/*
 * Compare-and-swap on an object field that retries while the field still equals expected, and
 * returns false only once it holds another value.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCasHelper {

	public static boolean casField(Unsafe unsafe, UnsafeTarget unsafeTarget, long offset, Node2 expected, Node2 update) {
		do {
			if (unsafe.compareAndSwapObject(unsafeTarget, offset, expected, update)) return true;
		} while (unsafe.getObject(unsafeTarget, offset) == expected);
		return false;
	}
}
