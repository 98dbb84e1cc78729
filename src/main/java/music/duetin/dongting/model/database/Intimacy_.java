/*
 * Static metadata that ObjectBox uses to read and write Intimacy objects: the entity's id and
 * names, one Property per stored field, an id getter, a cursor factory and the to-one relation to
 * Dueter. The numbers here must agree with the model built in MyObjectBox, where Intimacy is
 * entity 3 and each property id matches its .id(...) call there. MyObjectBox.builder registers
 * __INSTANCE so the store can use these accessors.
 */
package music.duetin.dongting.model.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "Intimacy". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Intimacy_ implements EntityInfo<Intimacy> {

    public static final String __DB_NAME = "Intimacy";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "Intimacy";

    public static final Class<Intimacy> __ENTITY_CLASS = Intimacy.class;

    public static final CursorFactory<Intimacy> __CURSOR_FACTORY = new IntimacyCursor.Factory();

    @Internal
    static final IntimacyIdGetter __ID_GETTER = new IntimacyIdGetter();

    /**
     * Arguments are the position in __ALL_PROPERTIES, the property id from the model, the Java
     * type, the field name, whether it is the id, and the database name.
     */
    public final static Property id = new Property(0, 1, long.class, "id", true, "id");

    public final static Property myIdentifier = new Property(1, 3, String.class, "myIdentifier");

    public final static Property otherIdentifier = new Property(2, 4, String.class, "otherIdentifier");

    /**
     * Position and model id differ: whos sits at position 3 but carries id 8, matching
     * property("whos", 9).id(8, ...) in MyObjectBox.
     */
    public final static Property whos = new Property(3, 8, String.class, "whos");

    public final static Property myIntimacy = new Property(4, 5, int.class, "myIntimacy");

    public final static Property otherIntimacy = new Property(5, 6, int.class, "otherIntimacy");

    public final static Property dueterId = new Property(6, 7, long.class, "dueterId");

    @SuppressWarnings("unchecked")
    public final static Property[] __ALL_PROPERTIES = new Property[]{
        id,
        myIdentifier,
        otherIdentifier,
        whos,
        myIntimacy,
        otherIntimacy,
        dueterId
    };

    public final static Property __ID_PROPERTY = id;

    /**
     * Must stay above dueter: static fields initialize top to bottom, so placing it lower would
     * pass null into the RelationInfo.
     */
    public final static Intimacy_ __INSTANCE = new Intimacy_();

    /** All relations of Intimacy. **/
    public static final RelationInfo<Dueter> dueter = new RelationInfo<>(__INSTANCE, Dueter_.__INSTANCE,
        null,
        new ToOneGetter<Intimacy>() {
            @Override
            public ToOne<Dueter> getToOne(Intimacy entity) {
                // Gives ObjectBox the ToOne field whose target id is stored in the dueterId
                // property.
                return entity.dueter;
            }
        }
    );

    @Override
    public Class<Intimacy> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    public Intimacy_() {
    }

    @Override
    public IdGetter<Intimacy> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Intimacy> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class IntimacyIdGetter implements IdGetter<Intimacy> {
        @Override
        public long getId(Intimacy object) {
            return object.id;
        }
    }
}
