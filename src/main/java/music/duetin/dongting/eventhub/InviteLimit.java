/*
 * Empty marker type; no count or other data travels with it.
 */
package music.duetin.dongting.eventhub;

public class InviteLimit {
    //APP当日邀请玩家到达上限
}
