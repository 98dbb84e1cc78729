package io.objectbox.relation;

import io.objectbox.Cursor;

/**
 * Stands in for io.objectbox.relation.ToOne: a link to one target entity, kept as the target
 * object and/or its id; an unsaved target is put first so that its id can be stored.
 */
public class ToOne<TARGET> {
    private final RelationInfo<TARGET> relationInfo;
    private TARGET target;
    private long targetId;

    public ToOne(Object sourceEntity, RelationInfo<TARGET> relationInfo) {
        this.relationInfo = relationInfo;
    }

    public void setTarget(TARGET target) {
        this.target = target;
        targetId = target == null ? 0 : relationInfo.targetInfo.getIdGetter().getId(target);
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
        target = null;
    }

    public long getTargetId() {
        if (target != null) {
            targetId = relationInfo.targetInfo.getIdGetter().getId(target);
        }
        return targetId;
    }

    public boolean internalRequiresPutTarget() {
        return target != null && relationInfo.targetInfo.getIdGetter().getId(target) == 0;
    }

    public void internalPutTarget(Cursor<TARGET> targetCursor) {
        targetId = targetCursor.put(target);
    }
}
