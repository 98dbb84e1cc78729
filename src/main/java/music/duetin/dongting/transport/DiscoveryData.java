package music.duetin.dongting.transport;

import java.util.List;

/**
 * The next user found near the searcher; data.id 0 means nobody was found.
 */
public class DiscoveryData extends BaseData {
    private DataBean data;
    private int prohibition_time;
    private int residence_time;

    public DataBean getData() {
        return data;
    }

    public int getProhibition_time() {
        return prohibition_time;
    }

    public int getResidence_time() {
        return residence_time;
    }

    public static class DataBean {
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
        private String userphoto;
        private boolean is_bdins;
        private String mate_selection;
        private List<UserData.DataBean.SubsidiaryPhotosBean> subsidiary_photos;
        private String fixed_answer;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getIdentifier() {
            return identifier;
        }

        public String getNickname() {
            return nickname;
        }

        public String getResume() {
            return resume;
        }

        public int getSex() {
            return sex;
        }

        public int getHeight() {
            return height;
        }

        public int getReligion() {
            return religion;
        }

        public String getInterest() {
            return interest;
        }

        public long getNew_birth() {
            return new_birth;
        }

        public String getProfession() {
            return profession;
        }

        public String getCompany() {
            return company;
        }

        public int getDistance() {
            return distance;
        }

        public String getSchool() {
            return school;
        }

        public String getUserphoto() {
            return userphoto;
        }

        public boolean isIs_bdins() {
            return is_bdins;
        }

        public String getMate_selection() {
            return mate_selection;
        }

        public List<UserData.DataBean.SubsidiaryPhotosBean> getSubsidiary_photos() {
            return subsidiary_photos;
        }

        public String getFixed_answer() {
            return fixed_answer;
        }
    }
}
