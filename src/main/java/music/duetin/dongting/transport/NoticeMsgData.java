/*
 * Holds a list of notice records as plain mutable objects: the outer class extends BaseData and
 * carries a list of DataBean entries, and each DataBean is a flat set of fields with one getter
 * and one setter per field. No method computes anything or checks its input, so every getter
 * returns exactly what the matching setter last stored, or the Java default when nothing was set.
 * Callers fill an instance through the setters and read it back through the getters, in any order.
 */
package music.duetin.dongting.transport;

import java.util.List;

public class NoticeMsgData extends BaseData{

    /**
     * Stays null until setData is called, because there is no empty-list default, so readers must
     * check for null before iterating.
     */
    private List<DataBean> data;
    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to the returned list
     * are seen by this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given reference as is: passing null clears the list, and later changes to the
     * caller's list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so an entry can be created without an outer NoticeMsgData instance; entries
     * in the list share no state with one another.
     */
    public static class DataBean {

        /**
         * Numeric fields default to 0 when unset, and that default cannot be told apart from a
         * real value of 0.
         */
        private int id;
        private String message;
        /**
         * The sender's id, name and tx fields use the form_ spelling while the identifier uses
         * from_; each getter and setter name follows its field's spelling exactly, so renaming a
         * field means renaming its accessors too.
         */
        private int form_user_id;
        private String form_user_name;
        private String form_user_tx;
        private String from_identifier;
        private int to_user_id;
        private String to_user_name;
        private String to_identifier;
        private String to_user_tx;
        private int type;
        /**
         * The only long field in this class; narrowing it to int would cut off any value above
         * 2147483647.
         */
        private long remain_time;

        private int all_post_id;
        private int part_post_id;
        private String date_show;
        private String music_name;
        private String music_image;

        /**
         * Boolean fields default to false when unset, and because this name already starts with
         * is_, its getter is named isIs_read.
         */
        private boolean is_read;

        private boolean is_show;

        private String voice_url;

        private String segments_key_name;
        private String segments_bucket_name;

        /**
         * Held as an unparsed String; no date parsing or format check happens here.
         */
        private String created_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getForm_user_id() {
            return form_user_id;
        }

        public void setForm_user_id(int form_user_id) {
            this.form_user_id = form_user_id;
        }

        public String getForm_user_name() {
            return form_user_name;
        }

        public void setForm_user_name(String form_user_name) {
            this.form_user_name = form_user_name;
        }

        public String getForm_user_tx() {
            return form_user_tx;
        }

        public void setForm_user_tx(String form_user_tx) {
            this.form_user_tx = form_user_tx;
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

        public String getTo_identifier() {
            return to_identifier;
        }

        public void setTo_identifier(String to_identifier) {
            this.to_identifier = to_identifier;
        }

        public String getTo_user_tx() {
            return to_user_tx;
        }

        public void setTo_user_tx(String to_user_tx) {
            this.to_user_tx = to_user_tx;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getRemain_time() {
            return remain_time;
        }

        public void setRemain_time(long remain_time) {
            this.remain_time = remain_time;
        }

        public int getAll_post_id() {
            return all_post_id;
        }

        public void setAll_post_id(int all_post_id) {
            this.all_post_id = all_post_id;
        }

        public int getPart_post_id() {
            return part_post_id;
        }

        public void setPart_post_id(int part_post_id) {
            this.part_post_id = part_post_id;
        }

        public String getDate_show() {
            return date_show;
        }

        public void setDate_show(String date_show) {
            this.date_show = date_show;
        }

        public String getMusic_name() {
            return music_name;
        }

        public void setMusic_name(String music_name) {
            this.music_name = music_name;
        }

        public String getMusic_image() {
            return music_image;
        }

        public void setMusic_image(String music_image) {
            this.music_image = music_image;
        }

        public boolean isIs_read() {
            return is_read;
        }

        public void setIs_read(boolean is_read) {
            this.is_read = is_read;
        }

        public boolean isIs_show() {
            return is_show;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public String getVoice_url() {
            return voice_url;
        }

        public void setVoice_url(String voice_url) {
            this.voice_url = voice_url;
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

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
