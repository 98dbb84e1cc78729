package io.objectbox.internal;

import java.util.List;

/** Stands in for io.objectbox.internal.ToManyGetter: reads an entity's to-many list. */
public interface ToManyGetter<SOURCE> {
    List<?> getToMany(SOURCE object);
}
