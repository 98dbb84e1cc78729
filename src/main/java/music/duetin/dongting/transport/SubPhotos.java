package music.duetin.dongting.transport;

/**
 * A subsidiary photo kept in Dueter.subPhotos as JSON (keys url, key, id).
 */
public class SubPhotos {
    public String url;
    public String key;
    public int id;

    public SubPhotos(String url, String key, int id) {
        this.url = url;
        this.key = key;
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
