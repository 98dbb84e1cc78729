/*
 * Bundles several lookup tables in one Serializable object: a callback URL string, two word lists,
 * question/answer suggestions split into man and women lists, a robot's nickname and picture,
 * religion options and help entries. The nested types are static classes with plain accessors.
 * ManSuggestBean, WomenSuggestBean and HelpinfoBean add no members, so each is an answer/question
 * pair through SuggestBean and gets Serializable from it. Any field may be null until set, and
 * getters hand back the stored lists themselves.
 */
package music.duetin.dongting.transport;

import java.io.Serializable;
import java.util.List;

public class DictionaryData extends BaseData implements Serializable
{
    /**
     * Default Java serialization also writes the nested fields. All of the nested types
     * implement Serializable.
     */
    private String ins_callback_url;
    /**
     * Holds two separate string lists, dirtywords and contactwords; nothing here merges or filters
     * them.
     */
    private DirtywordsInfoBean dirtywords_info;
    /**
     * Its two lists are typed by the empty subclasses, so man and women entries stay in separate
     * list types while sharing answer and question.
     */
    private SuggestInfoBean suggest_info;
    private RobotInfoBean robot_info;
    private List<ReligionInfoBean> religion_info;
    private List<HelpinfoBean> helpinfo;

    public String getIns_callback_url() {
        return ins_callback_url;
    }

    public void setIns_callback_url(String ins_callback_url) {
        this.ins_callback_url = ins_callback_url;
    }

    public DirtywordsInfoBean getDirtywords_info() {
        return dirtywords_info;
    }

    public void setDirtywords_info(DirtywordsInfoBean dirtywords_info) {
        this.dirtywords_info = dirtywords_info;
    }

    public SuggestInfoBean getSuggest_info() {
        return suggest_info;
    }

    public void setSuggest_info(SuggestInfoBean suggest_info) {
        this.suggest_info = suggest_info;
    }

    public RobotInfoBean getRobot_info() {
        return robot_info;
    }

    public void setRobot_info(RobotInfoBean robot_info) {
        this.robot_info = robot_info;
    }

    public List<ReligionInfoBean> getReligion_info() {
        return religion_info;
    }

    public void setReligion_info(List<ReligionInfoBean> religion_info) {
        this.religion_info = religion_info;
    }

    public List<HelpinfoBean> getHelpinfo() {
        return helpinfo;
    }

    public void setHelpinfo(List<HelpinfoBean> helpinfo) {
        this.helpinfo = helpinfo;
    }

    public static class DirtywordsInfoBean implements Serializable {
        private List<String> dirtywords;
        private List<String> contactwords;

        public List<String> getDirtywords() {
            return dirtywords;
        }

        public void setDirtywords(List<String> dirtywords) {
            this.dirtywords = dirtywords;
        }

        public List<String> getContactwords() {
            return contactwords;
        }

        public void setContactwords(List<String> contactwords) {
            this.contactwords = contactwords;
        }
    }

    public static class SuggestInfoBean implements Serializable {
        private List<ManSuggestBean> man_suggest;
        private List<WomenSuggestBean> women_suggest;

        public List<ManSuggestBean> getMan_suggest() {
            return man_suggest;
        }

        public void setMan_suggest(List<ManSuggestBean> man_suggest) {
            this.man_suggest = man_suggest;
        }

        public List<WomenSuggestBean> getWomen_suggest() {
            return women_suggest;
        }

        public void setWomen_suggest(List<WomenSuggestBean> women_suggest) {
            this.women_suggest = women_suggest;
        }

        /**
         * Adds nothing to SuggestBean; the type only marks which list an entry belongs to.
         */
        public static class ManSuggestBean extends SuggestBean
        {
        }

        /**
         * Same shape as ManSuggestBean; only the type differs.
         */
        public static class WomenSuggestBean extends SuggestBean
        {
        }

        /**
         * Base of ManSuggestBean, WomenSuggestBean and the outer HelpinfoBean; declaring it after
         * its subclasses is legal for nested members.
         */
        public static class SuggestBean implements Serializable
        {
            private String answer;
            private String question;

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }
        }
    }

    public static class RobotInfoBean implements Serializable {
        private String robot_nickname;
        private String robot_picture;

        public String getRobot_nickname() {
            return robot_nickname;
        }

        public void setRobot_nickname(String robot_nickname) {
            this.robot_nickname = robot_nickname;
        }

        public String getRobot_picture() {
            return robot_picture;
        }

        public void setRobot_picture(String robot_picture) {
            this.robot_picture = robot_picture;
        }
    }

    public static class ReligionInfoBean implements Serializable
    {
        private String religion;
        private int id;
        /**
         * The accessors isCheck/setCheck make the bean property name check, while the field stays
         * isCheck, so mappers that read fields and those that read accessors see different names.
         */
        private boolean isCheck;

        public String getReligion() {
            return religion;
        }

        public void setReligion(String religion) {
            this.religion = religion;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }

    /**
     * Reuses SuggestBean's answer/question shape for help entries; it sits outside
     * SuggestInfoBean, so it must name that class to reach SuggestBean.
     */
    public static class HelpinfoBean extends SuggestInfoBean.SuggestBean
    {
    }
}
