/*
 * Writes Dueter entities into ObjectBox. Each field becomes a property-id/value pair, and the
 * pairs are passed in batches to the collect methods inherited from Cursor. The property ids are
 * read once from the Dueter_ metadata into static fields. put sends a first batch flagged
 * PUT_FLAG_FIRST, several middle batches with flag 0, and a last batch carrying the entity's id
 * and PUT_FLAG_COMPLETE, whose return value is the assigned id written back into the entity. The
 * nested Factory is what Dueter_ hands to ObjectBox for creating cursors bound to a transaction.
 */
package music.duetin.dongting.model.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for ObjectBox entity.
 */
public final class DueterCursor extends Cursor<Dueter> {

    /**
     * Shared getter that reads entity.id; getId delegates to it.
     */
    private final static Dueter_.DueterIdGetter ID_GETTER = Dueter_.__ID_GETTER;

    /**
     * Each constant is the property's id from Dueter_ (its second constructor argument), not its
     * position: hobby, for example, yields 40 although it sits at position 11.
     */
    private final static int __ID_dueterId = Dueter_.dueterId.id;
    private final static int __ID_username = Dueter_.username.id;
    private final static int __ID_nickname = Dueter_.nickname.id;
    private final static int __ID_email = Dueter_.email.id;
    private final static int __ID_aboutMe = Dueter_.aboutMe.id;
    private final static int __ID_occupation = Dueter_.occupation.id;
    private final static int __ID_company = Dueter_.company.id;
    private final static int __ID_education = Dueter_.education.id;
    private final static int __ID_pic = Dueter_.pic.id;
    private final static int __ID_token = Dueter_.token.id;
    private final static int __ID_hobby = Dueter_.hobby.id;
    private final static int __ID_religion = Dueter_.religion.id;
    private final static int __ID_height = Dueter_.height.id;
    private final static int __ID_gender = Dueter_.gender.id;
    private final static int __ID_birthday = Dueter_.birthday.id;
    private final static int __ID_isbindIns = Dueter_.isbindIns.id;
    private final static int __ID_isActive = Dueter_.isActive.id;
    private final static int __ID_photo = Dueter_.photo.id;
    private final static int __ID_search_min = Dueter_.search_min.id;
    private final static int __ID_search_max = Dueter_.search_max.id;
    private final static int __ID_search_gender = Dueter_.search_gender.id;
    private final static int __ID_search_music_id = Dueter_.search_music_id.id;
    private final static int __ID_search_distance = Dueter_.search_distance.id;
    private final static int __ID_search_music_name = Dueter_.search_music_name.id;
    private final static int __ID_tim_expired = Dueter_.tim_expired.id;
    private final static int __ID_tim_usersig = Dueter_.tim_usersig.id;
    private final static int __ID_tim_identifier = Dueter_.tim_identifier.id;
    private final static int __ID_isFirstDeleteInvite = Dueter_.isFirstDeleteInvite.id;
    private final static int __ID_isBindPhone = Dueter_.isBindPhone.id;
    private final static int __ID_isSocial = Dueter_.isSocial.id;
    private final static int __ID_dislikeIds = Dueter_.dislikeIds.id;
    private final static int __ID_phoneNum = Dueter_.phoneNum.id;
    private final static int __ID_isHasPhoto = Dueter_.isHasPhoto.id;
    private final static int __ID_subPhotos = Dueter_.subPhotos.id;
    private final static int __ID_mateSelection = Dueter_.mateSelection.id;
    private final static int __ID_insName = Dueter_.insName.id;
    private final static int __ID_is_privacy = Dueter_.is_privacy.id;
    private final static int __ID_isPostRemainList = Dueter_.isPostRemainList.id;
    private final static int __ID_fixed_answer = Dueter_.fixed_answer.id;
    private final static int __ID_expire_nickname = Dueter_.expire_nickname.id;

    public DueterCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Dueter_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Dueter entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Splits the entity into fixed-shape batches: four string pairs per collect400000 call, mixed
     * object and numeric pairs per collect313311 call, and four numeric pairs per collect004000
     * call. Unused slots are filled with id 0 and null or 0.
     */
    @Override
    public final long put(Dueter entity) {
        String username = entity.username;
        // A null string is paired with id 0, which leaves that property out of this put; every
        // String field below follows the same pattern.
        int __id3 = username != null ? __ID_username : 0;
        String nickname = entity.nickname;
        int __id4 = nickname != null ? __ID_nickname : 0;
        String email = entity.email;
        int __id5 = email != null ? __ID_email : 0;
        String aboutMe = entity.aboutMe;
        int __id6 = aboutMe != null ? __ID_aboutMe : 0;

        // The first batch must carry PUT_FLAG_FIRST and the last PUT_FLAG_COMPLETE, with plain 0
        // flags in between; middle batches pass 0 as the entity id because the real id is supplied
        // only in the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id3, username, __id4, nickname, __id5, email, __id6, aboutMe);

        String occupation = entity.occupation;
        int __id7 = occupation != null ? __ID_occupation : 0;
        String company = entity.company;
        int __id8 = company != null ? __ID_company : 0;
        String education = entity.education;
        int __id9 = education != null ? __ID_education : 0;
        String pic = entity.pic;
        int __id10 = pic != null ? __ID_pic : 0;

        collect400000(cursor, 0, 0,
                __id7, occupation, __id8, company, __id9, education, __id10, pic);

        String token = entity.token;
        int __id11 = token != null ? __ID_token : 0;
        String hobby = entity.hobby;
        // Local names follow the property id, which is why hobby uses __id40 and religion __id41
        // between token (__id11) and photo (__id16).
        int __id40 = hobby != null ? __ID_hobby : 0;
        String religion = entity.religion;
        int __id41 = religion != null ? __ID_religion : 0;
        String photo = entity.photo;
        int __id16 = photo != null ? __ID_photo : 0;

        collect400000(cursor, 0, 0,
                __id11, token, __id40, hobby, __id41, religion, __id16, photo);

        String search_music_name = entity.search_music_name;
        int __id24 = search_music_name != null ? __ID_search_music_name : 0;
        String tim_usersig = entity.tim_usersig;
        int __id26 = tim_usersig != null ? __ID_tim_usersig : 0;
        String tim_identifier = entity.tim_identifier;
        int __id27 = tim_identifier != null ? __ID_tim_identifier : 0;
        String dislikeIds = entity.dislikeIds;
        int __id31 = dislikeIds != null ? __ID_dislikeIds : 0;


        collect400000(cursor, 0, 0,
                __id24, search_music_name, __id26, tim_usersig, __id27, tim_identifier, __id31, dislikeIds);

        String phoneNum = entity.phoneNum;
        int __id32 = phoneNum != null ? __ID_phoneNum : 0;
        String subPhotos = entity.subPhotos;
        int __id34 = subPhotos != null ? __ID_subPhotos : 0;
        String mateSelection = entity.mateSelection;
        int __id35 = mateSelection != null ? __ID_mateSelection : 0;
        String insName = entity.insName;
        int __id36 = insName != null ? __ID_insName : 0;

        collect400000(cursor, 0, 0,
                __id32, phoneNum, __id34, subPhotos, __id35, mateSelection, __id36, insName);

        String fixed_answer = entity.fixed_answer;
        int __id39 = fixed_answer != null ? __ID_fixed_answer : 0;


        // One string slot is used and three object slots are left empty; the six numeric pairs
        // (birthday, tim_expired, expire_nickname, dueterId, height, gender) are always written
        // because primitives cannot be null.
        collect313311(cursor, 0, 0,
                __id39, fixed_answer,
                0, null,
                0, null,
                0, null,
                __ID_birthday, entity.birthday,
                __ID_tim_expired, entity.tim_expired,
                __ID_expire_nickname, entity.expire_nickname,
                __ID_dueterId, entity.dueterId,
                __ID_height, entity.height,
                __ID_gender, entity.gender,
                0, 0, 0, 0);


        // isHasPhoto is the only boxed Integer; when it is null its id becomes 0 and 0 is passed
        // as the value, so the property is left out instead of being stored as 0.
        Integer isHasPhoto = entity.isHasPhoto;
        int isHasPhoto_ = isHasPhoto != null ? __ID_isHasPhoto : 0;


        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_search_min, entity.search_min,
                __ID_search_max, entity.search_max,
                __ID_search_gender, entity.search_gender,
                __ID_search_music_id, entity.search_music_id,
                __ID_search_distance, entity.search_distance,
                isHasPhoto_, isHasPhoto_ != 0 ? isHasPhoto : 0,
                0, 0, 0, 0);


        // Booleans are stored as 1 or 0 in numeric slots, four per call.
        collect004000(cursor, 0, 0,
                __ID_isbindIns, entity.isbindIns ? 1 : 0,
                __ID_isActive, entity.isActive ? 1 : 0,
                __ID_isFirstDeleteInvite, entity.isFirstDeleteInvite ? 1 : 0,
                __ID_isBindPhone, entity.isBindPhone ? 1 : 0);

        // The final batch passes entity.id (0 for an object not yet stored) with
        // PUT_FLAG_COMPLETE; only this call's return value is used as the id.
        long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_isSocial, entity.isSocial ? 1 : 0,
                __ID_is_privacy, entity.is_privacy ? 1 : 0,
                __ID_isPostRemainList, entity.isPostRemainList ? 1 : 0,
                0, 0);

        // The id is written back before the relation step, so the intimacies can refer to this
        // Dueter by a real id.
        entity.id = __assignedId;
        // Gives the entity the store handle its relations need in order to be resolved later.
        attachEntity(entity);

        // Hands the intimacies list to the base Cursor's to-many handling, only after the Dueter
        // row and its id exist.
        checkApplyToManyToDb(entity.intimacies, Intimacy.class);
        return __assignedId;
    }

    private void attachEntity(Dueter entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Internal
    static final class Factory implements CursorFactory<Dueter> {
        @Override
        public Cursor<Dueter> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DueterCursor(tx, cursor, boxStore);
        }
    }
}
