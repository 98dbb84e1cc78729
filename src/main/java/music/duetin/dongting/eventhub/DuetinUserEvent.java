/*
 * Immutable carrier of one boolean, hasDuetin, fixed at construction and read through isHasDuetin.
 */
package music.duetin.dongting.eventhub;

public class DuetinUserEvent {

    private boolean hasDuetin;

    public DuetinUserEvent( boolean hasDuetin ) {
        this.hasDuetin = hasDuetin;
    }

    public boolean isHasDuetin() {
        return hasDuetin;
    }


}
