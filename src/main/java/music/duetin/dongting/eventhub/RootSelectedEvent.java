/*
 * Carries one int index, set once and read through getIndex.
 */
package music.duetin.dongting.eventhub;

/**
 * 切换页面
 */
public class RootSelectedEvent {

    private int index;

    public RootSelectedEvent( int index ) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
