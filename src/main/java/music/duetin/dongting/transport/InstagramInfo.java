/*
 * Holds an Instagram account's count, id, username and picture on top of BaseData, plus a list of
 * PhotoBean entries, each a photo string with a created_time string.
 */
package music.duetin.dongting.transport;

import java.util.List;

public class InstagramInfo extends BaseData
{

    private int ins_counts;
    /**
     * A long, unlike the int ins_counts, so ids above 2147483647 still fit.
     */
    private long ins_id;
    private String ins_username;
    private String ins_picture;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<PhotoBean> photo;

    public int getIns_counts() {
        return ins_counts;
    }

    public void setIns_counts(int ins_counts) {
        this.ins_counts = ins_counts;
    }

    public long getIns_id() {
        return ins_id;
    }

    public void setIns_id(long ins_id) {
        this.ins_id = ins_id;
    }

    public String getIns_username() {
        return ins_username;
    }

    public void setIns_username(String ins_username) {
        this.ins_username = ins_username;
    }

    public String getIns_picture() {
        return ins_picture;
    }

    public void setIns_picture(String ins_picture) {
        this.ins_picture = ins_picture;
    }

    public List<PhotoBean> getPhoto() {
        return photo;
    }

    public void setPhoto(List<PhotoBean> photo) {
        this.photo = photo;
    }

    /**
     * Not Serializable, and neither field is parsed; created_time stays a string.
     */
    public static class PhotoBean {
        private String photo;
        private String created_time;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }
    }
}
