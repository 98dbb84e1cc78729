/*
 * Describes the Dueter entity to ObjectBox: its class and names, entity id, every stored property
 * with its position and id, the id property, how to read an entity's id, which cursor writes it,
 * and its to-many relation to Intimacy. The public Property fields are read by DueterCursor for
 * their ids, and the class comment offers them for QueryBuilder use. The EntityInfo methods only
 * return these static values. Static fields are initialized top to bottom, so __INSTANCE is built
 * after the properties and before the relation that needs it.
 */
package music.duetin.dongting.model.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Properties for entity "Dueter". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Dueter_ implements EntityInfo<Dueter> {
  public static final Class<Dueter> __ENTITY_CLASS = Dueter.class;

  public static final String __DB_NAME = "Dueter";

  public static final int __ENTITY_ID = 1;

  public static final String __ENTITY_NAME = __DB_NAME;

  /**
   * Returned by getCursorFactory; creates a DueterCursor for each transaction.
   */
  public static final CursorFactory<Dueter> __CURSOR_FACTORY = new DueterCursor.Factory();

  @Internal
  static final DueterIdGetter __ID_GETTER = new DueterIdGetter();

  /**
   * The first argument is the position in __ALL_PROPERTIES and the second is the property id that
   * DueterCursor reads through .id; id is the only property built with the extra arguments and is
   * the one __ID_PROPERTY points to.
   */
  public final static Property id = new Property(0, 1, long.class, "id", true, "id");
  public final static Property dueterId = new Property(1, 2, int.class, "dueterId");
  public final static Property username = new Property(2, 3, String.class, "username");
  public final static Property nickname = new Property(3, 4, String.class, "nickname");
  public final static Property email = new Property(4, 5, String.class, "email");
  public final static Property aboutMe = new Property(5, 6, String.class, "aboutMe");
  public final static Property occupation = new Property(6, 7, String.class, "occupation");
  public final static Property company = new Property(7, 8, String.class, "company");
  public final static Property education = new Property(8, 9, String.class, "education");
  public final static Property pic = new Property(9, 10, String.class, "pic");
  public final static Property token = new Property(10, 11, String.class, "token");
  /**
   * From here on, position and id diverge: hobby sits at position 11 with id 40, and gender at
   * position 14 with id 12, so code needing the stored id must use .id, never the position.
   */
  public final static Property hobby = new Property(11, 40, String.class, "hobby");
  public final static Property religion = new Property(12, 41, String.class, "religion");
  public final static Property height = new Property(13, 42, int.class, "height");
  public final static Property gender = new Property(14, 12, int.class, "gender");
  public final static Property birthday = new Property(15, 13, long.class, "birthday");
  public final static Property isbindIns = new Property(16, 14, boolean.class, "isbindIns");
  public final static Property isActive = new Property(17, 15, boolean.class, "isActive");
  public final static Property photo = new Property(18, 16, String.class, "photo");
  public final static Property search_min = new Property(19, 17, int.class, "search_min");
  public final static Property search_max = new Property(20, 18, int.class, "search_max");
  public final static Property search_gender = new Property(21, 19, int.class, "search_gender");
  public final static Property search_music_id = new Property(22, 21, int.class, "search_music_id");
  public final static Property search_distance = new Property(23, 35, int.class, "search_distance");
  public final static Property search_music_name = new Property(24, 20, String.class, "search_music_name");
  public final static Property tim_expired = new Property(25, 22, long.class, "tim_expired");
  public final static Property tim_usersig = new Property(26, 23, String.class, "tim_usersig");
  public final static Property tim_identifier = new Property(27, 24, String.class, "tim_identifier");
  public final static Property isFirstDeleteInvite = new Property(28, 25, boolean.class, "isFirstDeleteInvite");
  public final static Property isBindPhone = new Property(29, 28, boolean.class, "isBindPhone");
  public final static Property isSocial = new Property(30, 29, boolean.class, "isSocial");
  public final static Property dislikeIds = new Property(31, 36, String.class, "dislikeIds");
  public final static Property phoneNum = new Property(32, 37, String.class, "phoneNum");
  /**
   * Declared as Integer.class, so the value may be null, which matches DueterCursor's null check
   * for isHasPhoto.
   */
  public final static Property isHasPhoto = new Property(33, 38, Integer.class, "isHasPhoto");
  public final static Property subPhotos = new Property(34, 39, String.class, "subPhotos");
  public final static Property mateSelection = new Property(35, 43, String.class, "mateSelection");
  public final static Property insName = new Property(36, 45, String.class, "insName");
  public final static Property is_privacy = new Property(37, 44, boolean.class, "is_privacy");
  public final static Property isPostRemainList = new Property(38, 46, boolean.class, "isPostRemainList");
  public final static Property fixed_answer = new Property(39, 47, String.class, "fixed_answer");
  public final static Property expire_nickname = new Property(40, 48, long.class, "expire_nickname");

  /**
   * Listed in position order, with 41 entries from id at 0 to expire_nickname at 40, each matching
   * its property's first constructor argument.
   */
  public final static Property[] __ALL_PROPERTIES = new Property[]{
      id,
      dueterId,
      username,
      nickname,
      email,
      aboutMe,
      occupation,
      company,
      education,
      pic,
      token,
      hobby,
      religion,
      height,
      gender,
      birthday,
      isbindIns,
      isActive,
      photo,
      search_min,
      search_max,
      search_gender,
      search_music_id,
      search_distance,
      search_music_name,
      tim_expired,
      tim_usersig,
      tim_identifier,
      isFirstDeleteInvite,
      isBindPhone,
      isSocial,
      dislikeIds,
      phoneNum,
      isHasPhoto,
      subPhotos,
      mateSelection,
      insName,
      is_privacy,
      isPostRemainList,
      fixed_answer,
      expire_nickname
  };

  public final static Property __ID_PROPERTY = id;

  /**
   * Must stay below the Property fields and above intimacies, which passes it as the source
   * entity; placed after it, intimacies would receive null.
   */
  public final static Dueter_ __INSTANCE = new Dueter_();

  /**
   * Relation from a Dueter to its Intimacy list, linked through Intimacy_.dueterId. The first
   * getter returns the Dueter's list, and the second returns the ToOne on each Intimacy that
   * points back, so the link can be followed from either side.
   */
  public static final RelationInfo<Intimacy> intimacies = new RelationInfo<>(__INSTANCE, Intimacy_.__INSTANCE,
      new ToManyGetter<Dueter>() {
        @Override
        public List<Intimacy> getToMany(Dueter entity) {
          return entity.intimacies;
        }
      }, Intimacy_.dueterId,
      new ToOneGetter<Intimacy>() {
        @Override
        public ToOne<Dueter> getToOne(Intimacy entity) {
          return entity.getDueter();
        }
      });

  @Override
  public Class<Dueter> getEntityClass() {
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

  @Override
  public IdGetter<Dueter> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Dueter> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Internal
  static final class DueterIdGetter implements IdGetter<Dueter> {
    @Override
    public long getId(Dueter object) {
      return object.id;
    }
  }
}
