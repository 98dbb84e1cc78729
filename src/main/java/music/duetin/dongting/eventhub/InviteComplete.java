/*
 * Carries one int id, fixed at construction and read through getId.
 */
package music.duetin.dongting.eventhub;

public class InviteComplete {
    //APP邀请了一名玩家
    private int id;
    public InviteComplete(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
