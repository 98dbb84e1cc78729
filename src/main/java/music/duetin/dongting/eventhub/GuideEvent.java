package music.duetin.dongting.eventhub;

/**
 * A step of the first-use guide. type picks what the listening pages do; value is the second
 * number GuideViewModel posts with it.
 */
public class GuideEvent {
    private int type;
    private int value;

    public GuideEvent(int type, int value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }
}
