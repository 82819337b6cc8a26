/*
 * Returns the value type at an index via TypedArray.getType.
 */
package unnamed;

import android.content.res.TypedArray;

public abstract class TypedArrayUtils {
    public static int getAttrType(TypedArray typedArray, int index) {
        return typedArray.getType(index);
    }
}
