package unnamed;

/* Merges source into target, copying target first when it is not mutable. */
public final class MapMerger {
    /**
     * Both arguments must be FieldMaps, or the casts throw ClassCastException.
     */
    public static FieldMap mergeMaps(Object target, Object source) {
        FieldMap result = (FieldMap) target;
        FieldMap sourceMap = (FieldMap) source;
        if (!sourceMap.isEmpty()) {
            // An immutable target is never changed; the merge goes into a copy, so callers must
            // use the returned map.
            if (!result.mutable) {
                result = result.mutableCopy();
            }
            result.ensureMutable();
            if (!sourceMap.isEmpty()) {
                result.putAll(sourceMap);
            }
        }

        // Return target if source is empty or target was already modifiable
        return result;
    }
}
