/*
 * Keeps one shared map from message class to ProtoSchema; a lookup throws at once for any class
 * with no entry, instead of returning null.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The schema of each message class. */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final Map<Class, ProtoSchema> schemas = new ConcurrentHashMap<>();

    public ProtoSchema schemaFor(Class type) {
        ProtoSchema schema = schemas.get(type);
        if (schema == null) {
            throw new IllegalArgumentException("No schema for " + type.getName());
        }
        return schema;
    }
}
