package music.duetin.dongting.transport;

import java.util.List;

public class InviteListData extends BaseData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String nickname;
        private String user_tx;
        private String user_photo;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUser_tx() {
            return user_tx;
        }

        public String getUser_photo() {
            return user_photo;
        }
    }
}
