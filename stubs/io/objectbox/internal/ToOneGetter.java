package io.objectbox.internal;

import io.objectbox.relation.ToOne;

/** Stands in for io.objectbox.internal.ToOneGetter: reads an entity's to-one relation. */
public interface ToOneGetter<SOURCE> {
    ToOne<?> getToOne(SOURCE object);
}
