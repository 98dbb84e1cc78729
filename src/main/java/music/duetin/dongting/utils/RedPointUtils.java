/*
 * Lazily created, process-wide holder of three counters that all start at 0; hasTotalRed reports
 * whether any of them is positive.
 */
package music.duetin.dongting.utils;

public class RedPointUtils {
    private int msgPoint;
    private int greetingPoint;
    private int notifyPoint;

    private static RedPointUtils instance;

    /**
     * The first call creates the instance, and every later call returns that same object with its
     * current counts.
     */
    public static RedPointUtils getInstance() {
        if (instance == null) {
            instance = new RedPointUtils();
        }
        return instance;
    }

    public int getGreetingPoint() {
        return greetingPoint;
    }

    public void setGreetingPoint(int greetingPoint) {
        this.greetingPoint = greetingPoint;
    }

    public int getMsgPoint() {
        return msgPoint;
    }

    public void setMsgPoint(int msgPoint) {
        this.msgPoint = msgPoint;
    }

    public int getNotifyPoint() {
        return notifyPoint;
    }

    /**
     * Each counter is tested on its own, so negative values count as nothing; for example msg -1,
     * greeting 0 and notify 2 gives true.
     */
    public boolean hasTotalRed() {
        return getMsgPoint() > 0 || getGreetingPoint() > 0 || getNotifyPoint() > 0;
    }

    public void setNotifyPoint(int notifyPoint) {
        this.notifyPoint = notifyPoint;
    }

    /**
     * There is no lower bound, so decrementing at 0 gives -1, which hasTotalRed treats the same as
     * 0.
     */
    public void reduceMsgPointCount() {
        this.msgPoint--;
    }
}
