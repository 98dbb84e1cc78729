package music.duetin.dongting.eventhub;

/**
 * A card animation of the home page has ended; the guide reads type 1 (a removal finished) and 2.
 */
public class AnimationEvent {
    private int type;

    public AnimationEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
