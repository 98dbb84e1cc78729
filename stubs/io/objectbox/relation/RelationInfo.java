package io.objectbox.relation;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;

/**
 * Stands in for io.objectbox.relation.RelationInfo (the 1.x one-type form the generated code
 * uses): the two ends of a relation. For a backlink to-many, targetIdProperty is the target's
 * property holding the source id and backlinkToOneGetter reads the target's to-one.
 */
public class RelationInfo<TARGET> {
    public final EntityInfo sourceInfo;
    public final EntityInfo<TARGET> targetInfo;
    public final ToManyGetter toManyGetter;
    public final Property targetIdProperty;
    public final ToOneGetter backlinkToOneGetter;

    public RelationInfo(EntityInfo sourceInfo, EntityInfo<TARGET> targetInfo, ToManyGetter toManyGetter,
                        Property targetIdProperty, ToOneGetter backlinkToOneGetter) {
        this.sourceInfo = sourceInfo;
        this.targetInfo = targetInfo;
        this.toManyGetter = toManyGetter;
        this.targetIdProperty = targetIdProperty;
        this.backlinkToOneGetter = backlinkToOneGetter;
    }

    public RelationInfo(EntityInfo sourceInfo, EntityInfo<TARGET> targetInfo, Property targetIdProperty,
                        ToOneGetter toOneGetter) {
        this(sourceInfo, targetInfo, null, targetIdProperty, null);
    }
}
