package io.objectbox.query;

import java.io.Closeable;
import java.util.List;

import io.objectbox.Box;

/** Stands in for io.objectbox.query.Query: find returns all entities of the box in id order. */
public class Query<T> implements Closeable {
    private final Box<T> box;

    Query(Box<T> box) {
        this.box = box;
    }

    public List<T> find() {
        return box.getAll();
    }

    @Override
    public void close() {
    }
}
