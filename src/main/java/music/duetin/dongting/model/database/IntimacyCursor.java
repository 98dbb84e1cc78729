/*
 * Writes Intimacy entities into ObjectBox with a single collect call. If the linked Dueter target
 * still has to be stored, it is put first through a Dueter cursor, so its id is available when the
 * dueterId property is written. The assigned id is then set back on the entity and the store
 * handle attached.
 */
package music.duetin.dongting.model.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for ObjectBox entity.
 */
public final class IntimacyCursor extends Cursor<Intimacy> {

    private final static Intimacy_.IntimacyIdGetter ID_GETTER = Intimacy_.__ID_GETTER;

    private final static int __ID_myIdentifier = Intimacy_.myIdentifier.id;
    private final static int __ID_otherIdentifier = Intimacy_.otherIdentifier.id;
    private final static int __ID_whos = Intimacy_.whos.id;
    private final static int __ID_myIntimacy = Intimacy_.myIntimacy.id;
    private final static int __ID_otherIntimacy = Intimacy_.otherIntimacy.id;
    private final static int __ID_dueterId = Intimacy_.dueterId.id;

    public IntimacyCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Intimacy_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Intimacy entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Intimacy entity) {
        ToOne<Dueter> dueter = entity.getDueter();
        // Storing the target first means getTargetId below is read only after the target has been
        // put.
        if (dueter != null && dueter.internalRequiresPutTarget()) {
            Cursor<Dueter> targetCursor = getRelationTargetCursor(Dueter.class);
            try {
                dueter.internalPutTarget(targetCursor);
            } finally {
                // The target cursor is closed in finally, even when the target put throws.
                targetCursor.close();
            }
        }

        String myIdentifier = entity.myIdentifier;
        int __id = myIdentifier != null ? __ID_myIdentifier : 0;
        String otherIdentifier = entity.getOtherIdentifier();
        int __id2 = otherIdentifier != null ? __ID_otherIdentifier : 0;
        String whos = entity.getWhos();
        int __id3 = whos != null ? __ID_whos : 0;

        // Everything fits in one call, so both PUT_FLAG_FIRST and PUT_FLAG_COMPLETE are set: three
        // string pairs, each given id 0 when null; one empty object slot; then the Dueter target
        // id and the two int scores.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id, myIdentifier, __id2, otherIdentifier, __id3, whos, 0, null,
                __ID_dueterId, entity.getDueter().getTargetId(),
                __ID_myIntimacy, entity.myIntimacy,
                __ID_otherIntimacy, entity.getOtherIntimacy(),
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The returned id replaces the entity's id, so a later put of the same object updates it.
        entity.setId(__assignedId);
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(Intimacy entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Internal
    static final class Factory implements CursorFactory<Intimacy> {
        @Override
        public Cursor<Intimacy> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new IntimacyCursor(tx, cursor, boxStore);
        }
    }
}
