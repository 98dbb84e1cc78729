package io.objectbox;

/**
 * Stands in for io.objectbox.Property (the 1.x form the generated code calls): a property's model
 * id, under which the cursor stores its value, and the name of the entity field it is read back
 * into.
 */
public class Property {
    public final int id;
    public final String name;

    public Property(int ordinal, int id, Class<?> type, String name) {
        this.id = id;
        this.name = name;
    }

    public Property(int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this(ordinal, id, type, name);
    }
}
