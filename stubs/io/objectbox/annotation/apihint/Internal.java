package io.objectbox.annotation.apihint;

/** Stands in for io.objectbox.annotation.apihint.Internal (marks generated internals). */
public @interface Internal {
}
