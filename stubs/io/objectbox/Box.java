/*
 * Reads scan the whole in-memory table under its lock and fill entities by reflection, so each
 * find takes time in proportion to the rows stored, whereas ObjectBox reads through its native
 * database.
 */
package io.objectbox;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import io.objectbox.query.QueryBuilder;
import io.objectbox.relation.ToOne;

/**
 * Stands in for io.objectbox.Box: put goes through the entity's generated cursor; reads rebuild
 * entities from the stored rows, setting each property's field (found by the property's name, or
 * the to-one field the model names for it) and the entity's __boxStore.
 */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public long put(T entity) {
        Cursor<T> cursor = store.cursorFor(entityInfo.getEntityClass(), new Transaction(store));
        try {
            return cursor.put(entity);
        } finally {
            cursor.close();
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    public List<T> getAll() {
        return find(null, 0);
    }

    /** The entities whose value of property equals value (all entities when property is null). */
    public List<T> find(Property property, long value) {
        TreeMap<Long, Map<Integer, Object>> table = store.table(entityInfo.getEntityClass());
        List<T> result = new ArrayList<>();
        synchronized (table) {
            for (Map.Entry<Long, Map<Integer, Object>> row : table.entrySet()) {
                Object stored = property == null ? null : row.getValue().get(property.id);
                if (property == null || stored instanceof Number && ((Number) stored).longValue() == value) {
                    result.add(read(row.getKey(), row.getValue()));
                }
            }
        }
        return result;
    }

    /**
     * Does nothing in this stub, while ObjectBox releases the calling thread's cached read
     * resources here.
     */
    public void closeThreadResources() {
    }

    private T read(long id, Map<Integer, Object> row) {
        Class<T> entityClass = entityInfo.getEntityClass();
        try {
            T entity = entityClass.getDeclaredConstructor().newInstance();
            for (Property property : entityInfo.getAllProperties()) {
                Object value = property == entityInfo.getIdProperty() ? (Object) id : row.get(property.id);
                if (value == null) {
                    continue;
                }
                String toOne = store.toOneField(entityInfo, property);
                Field field = entityClass.getDeclaredField(toOne != null ? toOne : property.name);
                field.setAccessible(true);
                if (toOne != null) {
                    ((ToOne<?>) field.get(entity)).setTargetId(((Number) value).longValue());
                    continue;
                }
                Class<?> type = field.getType();
                if (type == boolean.class || type == Boolean.class) {
                    value = ((Number) value).longValue() != 0;
                } else if (type == int.class || type == Integer.class) {
                    value = ((Number) value).intValue();
                } else if (type == long.class || type == Long.class) {
                    value = ((Number) value).longValue();
                }
                field.set(entity, value);
            }
            Field boxStore = entityClass.getDeclaredField("__boxStore");
            boxStore.setAccessible(true);
            boxStore.set(entity, store);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + entityClass.getName() + " " + id, e);
        }
    }
}
