/*
 * Carries one int count, fixed at construction and read through getNum.
 */
package music.duetin.dongting.eventhub;

public class InviteNumber {
    //APP当日邀请玩家的数量
    private int num;
    public InviteNumber(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
