package music.duetin.dongting.transport;

import java.util.List;

/**
 * A user's profile; background_pic is the main photo.
 */
public class DueterInfo extends BaseData {
    private int id;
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
    private String background_pic;
    private boolean is_bdins;
    private String mate_selection;
    private List<SubsidiaryPhotosBean> subsidiary_photos;
    private String fixed_answer;

    public int getId() {
        return id;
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

    public String getBackground_pic() {
        return background_pic;
    }

    public boolean isIs_bdins() {
        return is_bdins;
    }

    public String getMate_selection() {
        return mate_selection;
    }

    public List<SubsidiaryPhotosBean> getSubsidiary_photos() {
        return subsidiary_photos;
    }

    public String getFixed_answer() {
        return fixed_answer;
    }

    public static class SubsidiaryPhotosBean {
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
