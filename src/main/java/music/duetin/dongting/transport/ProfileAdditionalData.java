package music.duetin.dongting.transport;

/**
 * The profile fields that ProfileAdditionalActivity checks for completeness.
 */
public class ProfileAdditionalData {
    private String jobTitle;
    private int height;
    private String aboutMe;
    private String hobby;
    private String subPhotos;
    private String religion;
    private String mateSelection;

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getSubPhotos() {
        return subPhotos;
    }

    public void setSubPhotos(String subPhotos) {
        this.subPhotos = subPhotos;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getMateSelection() {
        return mateSelection;
    }

    public void setMateSelection(String mateSelection) {
        this.mateSelection = mateSelection;
    }
}
