/*
 * One photo record (id, URL and key) added to BaseData and exposed through getters only.
 */
package music.duetin.dongting.transport;

public class SubPhotoData extends BaseData {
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
