/*
 * Adds one int, can_invited, to BaseData, with no range check on it.
 */
package music.duetin.dongting.transport;

public class InviteData extends BaseData {

    private int can_invited;

    public int getCan_invited() {
        return can_invited;
    }

    public void setCan_invited(int can_invited) {
        this.can_invited = can_invited;
    }
}
