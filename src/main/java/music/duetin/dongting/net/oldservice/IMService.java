/*
 * Holds a BaseData subtype with three integer counters, each exposed through a plain getter and
 * setter.
 */
package music.duetin.dongting.net.oldservice;

import music.duetin.dongting.transport.BaseData;

public interface IMService {
    class UnReadMessageData extends BaseData {

        /**
         * Gson binds fields by name by default, so these snake_case names must stay as they are
         * for JSON keys of the same name to fill them.
         */
        private int notifactions_count;
        private int suggest_count;
        private int like_me_count;

        public int getNotifactions_count() {
            return notifactions_count;
        }

        public void setNotifactions_count(int notifactions_count) {
            this.notifactions_count = notifactions_count;
        }

        public int getSuggest_count() {
            return suggest_count;
        }

        public void setSuggest_count(int suggest_count) {
            this.suggest_count = suggest_count;
        }

        public int getLike_me_count() {
            return like_me_count;
        }

        public void setLike_me_count(int like_me_count) {
            this.like_me_count = like_me_count;
        }
    }
}
