/*
 * Holds an id and a position, both set by the constructor.
 */
package music.duetin.dongting.eventhub;

public class HomePopCardEvent {
    private int id;
    private int position;

    public HomePopCardEvent(int id, int pos) {
        this.id = id;
        position = pos;
    }
}
