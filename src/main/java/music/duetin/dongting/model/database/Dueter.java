/*
 * Local ObjectBox entity for one user, holding the profile, the search filter, three tim_ values
 * and several per-user flags as plain fields with get and set methods. The backlinked intimacies
 * list holds the Intimacy rows whose relation points at this user, and it is loaded through the
 * BoxStore reference that ObjectBox attaches to the object. Some fields have only a getter or only
 * a setter, so their other direction goes through direct field access within this package.
 */
package music.duetin.dongting.model.database;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

/**
 * A local user row. The active one (isActive) is the signed-in user; the others are kept so a
 * later login finds its settings again. Gender 0 is a woman, 1 a man.
 */
@Entity
public class Dueter {
    /**
     * ObjectBox key: when it is 0 on a new object, the put assigns the next free id and writes it
     * back here. It is separate from dueterId, which is an int kept alongside it.
     */
    @Id
    public long id;

    /**
     * These fields are package-private rather than private, so the ObjectBox code generated in
     * this package can read and write them directly without the accessors.
     */
    int dueterId;
    String username;
    String nickname;
    String email;
    String aboutMe;
    String occupation;
    String company;
    String education;
    String pic;
    String token;
    String hobby;
    String religion;
    int height;
    int gender;
    long birthday;
    boolean isbindIns;
    boolean isActive;
    String photo;
    /**
     * search_min, search_max, search_music_id, search_distance and search_music_name have getters
     * but no setters here, and only search_gender has a setter.
     */
    int search_min;
    int search_max;
    int search_gender;
    int search_music_id;
    int search_distance;
    String search_music_name;
    /**
     * The three tim_ fields are stored exactly as given, and nothing in this class compares
     * tim_expired with the current time.
     */
    long tim_expired;
    String tim_usersig;
    String tim_identifier;
    boolean isFirstDeleteInvite;
    boolean isBindPhone;
    boolean isSocial;
    /**
     * dislikeIds, subPhotos, mateSelection and fixed_answer are single strings that this class
     * never splits or parses, so their format is set by whatever writes them.
     */
    String dislikeIds;
    String phoneNum;
    /**
     * Boxed, unlike the other numeric fields, so it can be null. A new object holds null here, and
     * unboxing getIsHasPhoto into an int would then throw a NullPointerException.
     */
    Integer isHasPhoto;
    String subPhotos;
    String mateSelection;
    String insName;
    boolean is_privacy;
    boolean isPostRemainList;
    String fixed_answer;
    long expire_nickname;

    /**
     * This list has no column of its own in this table. Its content is found by following the
     * Intimacy relation back to this Dueter.
     */
    @Backlink
    ToMany<Intimacy> intimacies;

    /** Used to resolve relations */
    transient BoxStore __boxStore;

    /**
     * Creates the ToMany up front with the generated Dueter_.intimacies relation info, so
     * getIntimacies never returns null, even before the object is put.
     */
    public Dueter() {
        this.intimacies = new ToMany<>(this, Dueter_.intimacies);
    }

    public ToMany<Intimacy> getIntimacies() {
        return intimacies;
    }

    public int getDueterId() {
        return dueterId;
    }

    public void setDueterId(int dueterId) {
        this.dueterId = dueterId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public boolean isIsbindIns() {
        return isbindIns;
    }

    public void setIsbindIns(boolean isbindIns) {
        this.isbindIns = isbindIns;
    }

    /**
     * Nothing here clears isActive on other rows, so keeping only one active Dueter is up to the
     * callers.
     */
    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getSearch_min() {
        return search_min;
    }

    public int getSearch_max() {
        return search_max;
    }

    public int getSearch_gender() {
        return search_gender;
    }

    public void setSearch_gender(int search_gender) {
        this.search_gender = search_gender;
    }

    public int getSearch_music_id() {
        return search_music_id;
    }

    public int getSearch_distance() {
        return search_distance;
    }

    public String getSearch_music_name() {
        return search_music_name;
    }

    public long getTim_expired() {
        return tim_expired;
    }

    public void setTim_expired(long tim_expired) {
        this.tim_expired = tim_expired;
    }

    public String getTim_usersig() {
        return tim_usersig;
    }

    public void setTim_usersig(String tim_usersig) {
        this.tim_usersig = tim_usersig;
    }

    public String getTim_identifier() {
        return tim_identifier;
    }

    public void setTim_identifier(String tim_identifier) {
        this.tim_identifier = tim_identifier;
    }

    public boolean isFirstDeleteInvite() {
        return isFirstDeleteInvite;
    }

    public void setFirstDeleteInvite(boolean isFirstDeleteInvite) {
        this.isFirstDeleteInvite = isFirstDeleteInvite;
    }

    /**
     * isBindPhone and isSocial have setters only, and pic likewise has no getter.
     */
    public void setBindPhone(boolean isBindPhone) {
        this.isBindPhone = isBindPhone;
    }

    public void setSocial(boolean isSocial) {
        this.isSocial = isSocial;
    }

    public String getDislikeIds() {
        return dislikeIds;
    }

    public void setDislikeIds(String dislikeIds) {
        this.dislikeIds = dislikeIds;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public Integer getIsHasPhoto() {
        return isHasPhoto;
    }

    public void setIsHasPhoto(Integer isHasPhoto) {
        this.isHasPhoto = isHasPhoto;
    }

    public String getSubPhotos() {
        return subPhotos;
    }

    public void setSubPhotos(String subPhotos) {
        this.subPhotos = subPhotos;
    }

    public String getMateSelection() {
        return mateSelection;
    }

    public void setMateSelection(String mateSelection) {
        this.mateSelection = mateSelection;
    }

    public String getInsName() {
        return insName;
    }

    public void setInsName(String insName) {
        this.insName = insName;
    }

    public boolean isIs_privacy() {
        return is_privacy;
    }

    public void setIs_privacy(boolean is_privacy) {
        this.is_privacy = is_privacy;
    }

    public boolean isPostRemainList() {
        return isPostRemainList;
    }

    public void setPostRemainList(boolean isPostRemainList) {
        this.isPostRemainList = isPostRemainList;
    }

    public String getFixed_answer() {
        return fixed_answer;
    }

    public void setFixed_answer(String fixed_answer) {
        this.fixed_answer = fixed_answer;
    }

    public long getExpire_nickname() {
        return expire_nickname;
    }

    public void setExpire_nickname(long expire_nickname) {
        this.expire_nickname = expire_nickname;
    }
}
