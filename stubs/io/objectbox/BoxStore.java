/*
 * Rows live in a static map for the life of the process and never reach disk, unlike ObjectBox,
 * which keeps the store in files under the directory.
 */
package io.objectbox;

import java.io.Closeable;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stands in for io.objectbox.BoxStore: rows (property id -> value, by entity id) per entity class,
 * kept in memory for the life of the process and shared by the stores opened on the same
 * directory and name.
 */
public class BoxStore implements Closeable {
    private static final Map<String, Map<Class<?>, TreeMap<Long, Map<Integer, Object>>>> STORES = new HashMap<>();

    private final Map<Class<?>, TreeMap<Long, Map<Integer, Object>>> tables;
    private final Map<Class<?>, EntityInfo<?>> entityInfos = new HashMap<>();
    /** "entity property" -> name of the to-one field that holds that property's value. */
    private final Map<String, String> toOneFields = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(BoxStoreBuilder builder) {
        String path = new File(builder.baseDirectory, String.valueOf(builder.name)).getAbsolutePath();
        synchronized (STORES) {
            Map<Class<?>, TreeMap<Long, Map<Integer, Object>>> stored = STORES.get(path);
            if (stored == null) {
                stored = new HashMap<>();
                STORES.put(path, stored);
            }
            tables = stored;
        }
        for (EntityInfo<?> info : builder.entityInfos) {
            entityInfos.put(info.getEntityClass(), info);
        }
        for (String line : new String(builder.model, StandardCharsets.UTF_8).split("\n")) {
            String[] parts = line.split(" ");
            if (parts.length == 3) {
                toOneFields.put(parts[0] + " " + parts[1], parts[2]);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            box = new Box<>(this, (EntityInfo<T>) entityInfos.get(entityClass));
            boxes.put(entityClass, box);
        }
        return box;
    }

    @SuppressWarnings("unchecked")
    <T> Cursor<T> cursorFor(Class<T> entityClass, Transaction tx) {
        EntityInfo<T> info = (EntityInfo<T>) entityInfos.get(entityClass);
        return info.getCursorFactory().createCursor(tx, 0, this);
    }

    String toOneField(EntityInfo<?> info, Property property) {
        return toOneFields.get(info.getDbName() + " " + property.name);
    }

    /** The rows of an entity class; lock on it while reading or writing. */
    TreeMap<Long, Map<Integer, Object>> table(Class<?> entityClass) {
        synchronized (tables) {
            TreeMap<Long, Map<Integer, Object>> table = tables.get(entityClass);
            if (table == null) {
                table = new TreeMap<>();
                tables.put(entityClass, table);
            }
            return table;
        }
    }

    long putRow(Class<?> entityClass, long id, Map<Integer, Object> row) {
        TreeMap<Long, Map<Integer, Object>> table = table(entityClass);
        synchronized (table) {
            if (id == 0) {
                id = table.isEmpty() ? 1 : table.lastKey() + 1;
            }
            table.put(id, row);
            return id;
        }
    }

    /**
     * Does nothing here, so the rows and boxes stay usable, whereas ObjectBox closes the database
     * on close.
     */
    @Override
    public void close() {
    }
}
