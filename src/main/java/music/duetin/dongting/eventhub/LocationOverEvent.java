package music.duetin.dongting.eventhub;

/**
 * LocationService has finished: status 200 when a location was got, 500 when not.
 */
public class LocationOverEvent {
    private int status;

    public LocationOverEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
