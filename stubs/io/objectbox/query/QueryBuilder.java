package io.objectbox.query;

import io.objectbox.Box;

/** Stands in for io.objectbox.query.QueryBuilder; only the unconditioned query is built. */
public class QueryBuilder<T> {
    private final Box<T> box;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public Query<T> build() {
        return new Query<>(box);
    }
}
