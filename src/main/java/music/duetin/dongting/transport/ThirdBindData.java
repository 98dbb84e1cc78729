/*
 * Extends BaseData with one String field, ins_username, read and written through a plain getter
 * and setter.
 */
package music.duetin.dongting.transport;

public class ThirdBindData extends BaseData {
    private String ins_username;

    public String getIns_username() {
        return ins_username;
    }

    public void setIns_username(String ins_username) {
        this.ins_username = ins_username;
    }
}
