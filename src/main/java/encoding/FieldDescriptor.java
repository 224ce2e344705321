/*
 * Pairs a field name with a property map, and is passed to each FieldValueWriter method. Equality
 * and hash both use the name and the map, so two descriptors match only when both parts are equal.
 */
package encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;


    @Override
    public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FieldDescriptor)) {
                return false;
            }
            if(!name.equals(((FieldDescriptor) o).name) || !properties.equals(((FieldDescriptor) o).properties)) {
                return false;
            } else {
                return true;
            }

    }

    @Override
    public int hashCode() {
        int i = name.hashCode();
        // The hash is 31 × name hash + properties hash. It uses the same two fields as equals, so
        // the two stay consistent.
        return properties.hashCode() + i * 31;
    }

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Descriptor with no properties. Collections.emptyMap() is unmodifiable and equals any other
     * empty map.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public String toString() {
        // Prints only the property values, not their keys.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
