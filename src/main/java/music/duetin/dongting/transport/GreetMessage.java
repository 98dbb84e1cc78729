/*
 * Wraps a list of DataBean entries on top of BaseData. Each entry carries one message, its
 * sender's identifier, nickname, numeric user id and photo, an entry id, a creation time kept as
 * an unparsed string, and two Tag_SNS_Custom values.
 */
package music.duetin.dongting.transport;

import java.util.List;

public class GreetMessage extends BaseData {
    /**
     * Null until set; getData returns this same list, not a copy.
     */
    private List<DataBean> data;
    public List<DataBean> getData() {
        return data;
    }
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Unlike DictionaryData's nested types, DataBean does not implement Serializable.
     */
    public static class DataBean {
        /**
         * These fields keep their uppercase Tag_ prefix, and the accessors mirror it, giving
         * getTag_SNS_Custom_Whostart rather than a lowerCamel name.
         */
        private String Tag_SNS_Custom_Whostart;
        private int Tag_SNS_Custom_Intimacy;
        private String from_identifier;
        private String from_nickname;
        private int id;
        private String message;
        /**
         * The sender appears twice, as from_user (an int) and from_identifier (a String); nothing
         * here links the two.
         */
        private int from_user;
        private String from_user_photo;
        /**
         * Kept as text; this class does no date parsing or format check.
         */
        private String created_at;

        public String getTag_SNS_Custom_Whostart() {
            return Tag_SNS_Custom_Whostart;
        }

        public void setTag_SNS_Custom_Whostart(String Tag_SNS_Custom_Whostart) {
            this.Tag_SNS_Custom_Whostart = Tag_SNS_Custom_Whostart;
        }

        public int getTag_SNS_Custom_Intimacy() {
            return Tag_SNS_Custom_Intimacy;
        }

        public void setTag_SNS_Custom_Intimacy(int Tag_SNS_Custom_Intimacy) {
            this.Tag_SNS_Custom_Intimacy = Tag_SNS_Custom_Intimacy;
        }

        public String getFrom_identifier() {
            return from_identifier;
        }

        public void setFrom_identifier(String from_identifier) {
            this.from_identifier = from_identifier;
        }

        public String getFrom_nickname() {
            return from_nickname;
        }

        public void setFrom_nickname(String from_nickname) {
            this.from_nickname = from_nickname;
        }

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

        public int getFrom_user() {
            return from_user;
        }

        public void setFrom_user(int from_user) {
            this.from_user = from_user;
        }

        public String getFrom_user_photo() {
            return from_user_photo;
        }

        public void setFrom_user_photo(String from_user_photo) {
            this.from_user_photo = from_user_photo;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
