package io.objectbox.relation;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

/**
 * Stands in for io.objectbox.relation.ToMany (backlink form): the target entities whose
 * targetIdProperty holds the source's id, loaded on first use from the store the source came from
 * (its __boxStore field). Added entities are linked and put when the source is put.
 */
public class ToMany<TARGET> extends AbstractList<TARGET> {
    private final Object entity;
    private final RelationInfo<TARGET> relationInfo;
    private List<TARGET> entities;
    private final List<TARGET> added = new ArrayList<>();

    public ToMany(Object sourceEntity, RelationInfo<TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = relationInfo;
    }

    @SuppressWarnings("unchecked")
    private List<TARGET> entities() {
        if (entities == null) {
            entities = new ArrayList<>();
            long id = relationInfo.sourceInfo.getIdGetter().getId(entity);
            BoxStore store = null;
            try {
                Field field = entity.getClass().getDeclaredField("__boxStore");
                field.setAccessible(true);
                store = (BoxStore) field.get(entity);
            } catch (ReflectiveOperationException ignored) {
            }
            if (store != null && id != 0) {
                entities.addAll(store.boxFor(relationInfo.targetInfo.getEntityClass())
                        .find(relationInfo.targetIdProperty, id));
            }
        }
        return entities;
    }

    @Override
    public TARGET get(int index) {
        return entities().get(index);
    }

    @Override
    public int size() {
        return entities().size();
    }

    @Override
    public void add(int index, TARGET object) {
        entities().add(index, object);
        added.add(object);
    }

    /** Points each added entity's to-one at the source and puts it. */
    @SuppressWarnings("unchecked")
    public void internalApplyToDb(Cursor<TARGET> targetCursor) {
        for (TARGET target : added) {
            ((ToOne<Object>) relationInfo.backlinkToOneGetter.getToOne(target)).setTarget(entity);
            targetCursor.put(target);
        }
        added.clear();
    }
}
