package io.objectbox.internal;

/** Stands in for io.objectbox.internal.IdGetter: reads an entity's id. */
public interface IdGetter<T> {
    long getId(T object);
}
