package unnamed;

import java.util.LinkedHashMap;

public final class AccessOrderCache
{
    // Iterates in access order, least recently used entry first
    public final LinkedHashMap cache;
    
    public AccessOrderCache() {
        // Initial capacity 0; the true flag makes get move an entry to the end.
        this.cache = new LinkedHashMap(0, 0.75f, true);
    }
}
