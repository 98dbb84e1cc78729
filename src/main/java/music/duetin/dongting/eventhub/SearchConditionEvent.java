/*
 * Mutable carrier of a single changed flag, set by the constructor and later replaceable through
 * setChanged.
 */
package music.duetin.dongting.eventhub;

public class SearchConditionEvent {
    private boolean isChanged;

    public SearchConditionEvent( boolean isChanged ) {
        this.isChanged = isChanged;
    }

    public boolean isChanged() {
        return isChanged;
    }

    public void setChanged( boolean changed ) {
        isChanged = changed;
    }
}
