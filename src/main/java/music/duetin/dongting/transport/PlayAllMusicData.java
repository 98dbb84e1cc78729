/*
 * Holds one record as a flat set of mutable fields, each with a plain getter and setter and no
 * validation or computation. It extends BaseData and declares the same fields as ShareMusicInfo,
 * but the two classes share no code for them, so a field added or renamed in one has to be changed
 * in the other by hand to keep them alike.
 */
package music.duetin.dongting.transport;

public class PlayAllMusicData extends BaseData {

    /**
     * Int fields default to 0 and String fields to null until their setter runs, so a reader
     * cannot tell an unset id from a real 0.
     */
    private int id;
    private int from_user_id;
    private String from_user_name;
    private String from_user_tx;
    private String from_identifier;
    private int to_user_id;
    private String to_user_name;
    private String to_user_tx;
    private String to_identifier;
    private String music_name;
    private String voice_url;
    private String music_image;
    /**
     * The key and bucket names are two separate Strings with their own setters; nothing here keeps
     * them paired, so set both together.
     */
    private String segments_key_name;
    private String segments_bucket_name;
    /**
     * Plain int with no range check; any value, negative included, is stored unchanged.
     */
    private int from_part_to;

    public int getFrom_part_to() {
        return from_part_to;
    }

    public void setFrom_part_to(int from_part_to) {
        this.from_part_to = from_part_to;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(int from_user_id) {
        this.from_user_id = from_user_id;
    }

    public String getFrom_user_name() {
        return from_user_name;
    }

    public void setFrom_user_name(String from_user_name) {
        this.from_user_name = from_user_name;
    }

    public String getFrom_user_tx() {
        return from_user_tx;
    }

    public void setFrom_user_tx(String from_user_tx) {
        this.from_user_tx = from_user_tx;
    }

    public String getFrom_identifier() {
        return from_identifier;
    }

    public void setFrom_identifier(String from_identifier) {
        this.from_identifier = from_identifier;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    public String getTo_user_tx() {
        return to_user_tx;
    }

    public void setTo_user_tx(String to_user_tx) {
        this.to_user_tx = to_user_tx;
    }

    public String getTo_identifier() {
        return to_identifier;
    }

    public void setTo_identifier(String to_identifier) {
        this.to_identifier = to_identifier;
    }

    public String getMusic_name() {
        return music_name;
    }

    public void setMusic_name(String music_name) {
        this.music_name = music_name;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url;
    }

    public String getMusic_image() {
        return music_image;
    }

    public void setMusic_image(String music_image) {
        this.music_image = music_image;
    }

    public String getSegments_key_name() {
        return segments_key_name;
    }

    public void setSegments_key_name(String segments_key_name) {
        this.segments_key_name = segments_key_name;
    }

    public String getSegments_bucket_name() {
        return segments_bucket_name;
    }

    public void setSegments_bucket_name(String segments_bucket_name) {
        this.segments_bucket_name = segments_bucket_name;
    }
}
