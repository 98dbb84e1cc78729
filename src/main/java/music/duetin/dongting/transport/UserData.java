/*
 * A response with a list of profiles, a coin count and a list of integers, all read-only from
 * outside through getters. The nested DataBean is fully mutable, with a getter and a setter for
 * every field. DataBean and its photo bean implement Serializable, so a profile can be written
 * into a Bundle or Intent on its own. Any list here is null if nothing filled it.
 */
package music.duetin.dongting.transport;

import java.io.Serializable;
import java.util.List;

/**
 * A page of users (matches or likes) with the user's coin balance.
 */
public class UserData extends BaseData {
    /**
     * getData returns this list itself, not a copy. It is null when nothing set it, so a caller
     * must check before iterating.
     */
    private List<DataBean> data;
    private int coin;
    /**
     * The elements are boxed Integers and can be null, and unboxing a null element into an int
     * throws NullPointerException.
     */
    private List<Integer> add_coin_list;

    public List<DataBean> getData() {
        return data;
    }

    public int getCoin() {
        return coin;
    }

    public List<Integer> getAdd_coin_list() {
        return add_coin_list;
    }

    /**
     * One user's public profile. It travels in Bundles and Intents as "user_data".
     */
    public static class DataBean implements Serializable {
        /**
         * Every field has both a getter and a setter, so a profile can be built or edited in place
         * before it is put into a Bundle or Intent. Fields never set stay 0, false or null.
         */
        private int id;
        private String username;
        private String identifier;
        private String nickname;
        private String resume;
        private int sex;
        private int height;
        private int religion;
        private String interest;
        private long new_birth;
        private String profession;
        private String company;
        private int distance;
        private String school;
        private String new_userphoto;
        private boolean is_bdins;
        private String mate_selection;
        /**
         * The getter and the setter pass the list itself, so this bean and the caller share it. A
         * change made by either one is seen by both.
         */
        private List<SubsidiaryPhotosBean> subsidiary_photos;
        private String fixed_answer;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getResume() {
            return resume;
        }

        public void setResume(String resume) {
            this.resume = resume;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getReligion() {
            return religion;
        }

        public void setReligion(int religion) {
            this.religion = religion;
        }

        public String getInterest() {
            return interest;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }

        public long getNew_birth() {
            return new_birth;
        }

        public void setNew_birth(long new_birth) {
            this.new_birth = new_birth;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getNew_userphoto() {
            return new_userphoto;
        }

        public void setNew_userphoto(String new_userphoto) {
            this.new_userphoto = new_userphoto;
        }

        public boolean isIs_bdins() {
            return is_bdins;
        }

        public void setIs_bdins(boolean is_bdins) {
            this.is_bdins = is_bdins;
        }

        public String getMate_selection() {
            return mate_selection;
        }

        public void setMate_selection(String mate_selection) {
            this.mate_selection = mate_selection;
        }

        public List<SubsidiaryPhotosBean> getSubsidiary_photos() {
            return subsidiary_photos;
        }

        public void setSubsidiary_photos(List<SubsidiaryPhotosBean> subsidiary_photos) {
            this.subsidiary_photos = subsidiary_photos;
        }

        public String getFixed_answer() {
            return fixed_answer;
        }

        public void setFixed_answer(String fixed_answer) {
            this.fixed_answer = fixed_answer;
        }

        /**
         * A separate nested type from SignData.SubsidiaryPhotosBean with the same fields, and
         * read-only through getters. It implements Serializable because the profile that holds it
         * is serialized together with this list.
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
}
