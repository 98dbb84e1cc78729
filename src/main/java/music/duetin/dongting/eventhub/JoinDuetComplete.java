/*
 * Carries one musicId, set once by the constructor and read only through getMusicId.
 */
package music.duetin.dongting.eventhub;

/**
 * 用户加入已经存在的duet后完成相应事件
 */
public class JoinDuetComplete {

    private int musicId;

    public JoinDuetComplete(int musicId) {
        this.musicId = musicId;
    }

    public int getMusicId() {
        return musicId;
    }
}
