/*
 * Plain data holder: private fields filled from outside the class and read through getters. Only
 * id, token, nickname, sex, new_birth, binding_phone, phone_num, is_has_photo and userphoto have
 * setters; every other field keeps the value it was given. The nested photo bean is a separate
 * type from the ones in SubPhotoData and UserData.
 */
package music.duetin.dongting.transport;

import java.io.Serializable;
import java.util.List;

/**
 * The user returned by the login and sign-up endpoints. It is passed between the sign-up screens
 * in Bundles, so it and its photo bean are Serializable.
 */
public class SignData extends BaseData implements Serializable {
    /**
     * A primitive field that nothing sets stays at 0 or false. A String or List field that nothing
     * sets stays null, so callers must check those before use.
     */
    private int id;
    private String token;
    private String identifier;
    private String usersig;
    private String nickname;
    private int sex;
    private int search_sex;
    private long new_birth;
    private String mate_selection;
    private boolean is_privacy;
    private int prohibition_time;
    private String resume;
    private int height;
    private String profession;
    private String interest;
    private int religion;
    private boolean binding_phone;
    private String phone_num;
    private boolean is_social;
    /**
     * is_has_photo is an int, unlike the boolean is_ fields, so its getter and setter use int. The
     * code here gives its values no meaning.
     */
    private int is_has_photo;
    /**
     * getUserphoto returns the stored list itself, not a copy, so a change made through it changes
     * this object.
     */
    private List<String> userphoto;
    /**
     * Java serialization reaches every element of this list, so SubsidiaryPhotosBean must be
     * Serializable, and so must the List implementation the field holds. Fields declared in
     * BaseData are serialized only if BaseData is Serializable itself.
     */
    private List<SubsidiaryPhotosBean> subsidiary_photos;
    private List<String> coins;
    private int coin_day;
    private boolean is_get_coin;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getUsersig() {
        return usersig;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSearch_sex() {
        return search_sex;
    }

    public long getNew_birth() {
        return new_birth;
    }

    public void setNew_birth(long new_birth) {
        this.new_birth = new_birth;
    }

    public String getMate_selection() {
        return mate_selection;
    }

    public boolean isIs_privacy() {
        return is_privacy;
    }

    public int getProhibition_time() {
        return prohibition_time;
    }

    public String getResume() {
        return resume;
    }

    public int getHeight() {
        return height;
    }

    public String getProfession() {
        return profession;
    }

    public String getInterest() {
        return interest;
    }

    public int getReligion() {
        return religion;
    }

    public boolean isBinding_phone() {
        return binding_phone;
    }

    public void setBinding_phone(boolean binding_phone) {
        this.binding_phone = binding_phone;
    }

    public String getPhone_num() {
        return phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public boolean isIs_social() {
        return is_social;
    }

    public int getIs_has_photo() {
        return is_has_photo;
    }

    public void setIs_has_photo(int is_has_photo) {
        this.is_has_photo = is_has_photo;
    }

    public List<String> getUserphoto() {
        return userphoto;
    }

    /**
     * Stores the caller's list rather than a copy, so later changes the caller makes to that list
     * show up here.
     */
    public void setUserphoto(List<String> userphoto) {
        this.userphoto = userphoto;
    }

    public List<SubsidiaryPhotosBean> getSubsidiary_photos() {
        return subsidiary_photos;
    }

    public List<String> getCoins() {
        return coins;
    }

    public int getCoin_day() {
        return coin_day;
    }

    public boolean isIs_get_coin() {
        return is_get_coin;
    }

    /**
     * It has the same three fields as SubPhotoData and UserData.DataBean.SubsidiaryPhotosBean, but
     * it is a distinct class, so an object of one can't be passed where another is expected. It
     * has getters only.
     */
    public static class SubsidiaryPhotosBean implements Serializable {
        private int id;
        private String photo_url;
        private String photo_key;

        public int getId() {
            return id;
        }

        public String getPhoto_url() {
            return photo_url;
        }

        public String getPhoto_key() {
            return photo_key;
        }
    }
}
