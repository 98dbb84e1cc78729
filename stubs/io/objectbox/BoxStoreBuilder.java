package io.objectbox;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Stands in for io.objectbox.BoxStoreBuilder: collects the model, entities and place of a store. */
public class BoxStoreBuilder {
    final byte[] model;
    final List<EntityInfo<?>> entityInfos = new ArrayList<>();
    File baseDirectory;
    String name;

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfos.add(entityInfo);
    }

    public BoxStoreBuilder baseDirectory(File baseDirectory) {
        this.baseDirectory = baseDirectory;
        return this;
    }

    public BoxStoreBuilder name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Unlike ObjectBox, build creates or opens no database file on disk.
     */
    public BoxStore build() {
        return new BoxStore(this);
    }
}
