package music.duetin.dongting.transport;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's own feedback entries and the replies to them.
 */
public class Repoetinfo extends BaseData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String context;
        private String reply_text;
        /**
         * "date time", split on the space by the views.
         */
        private String created_at;
        private boolean is_read;

        public int getId() {
            return id;
        }

        public String getContext() {
            return context;
        }

        public String getReply_text() {
            return reply_text;
        }

        public String getCreated_at() {
            return created_at;
        }

        public boolean isIs_read() {
            return is_read;
        }

        public void setIs_read(boolean is_read) {
            this.is_read = is_read;
        }
    }
}
