/*
 * Immutable pair of ints, a suggestion count and a diff, both set by the constructor and read
 * through getters.
 */
package music.duetin.dongting.eventhub;

public class NewSuggestEvent {

    private int suggestCount;
    private int diff;

    public NewSuggestEvent( int suggestCount,int diff ) {
        this.suggestCount = suggestCount;
        this.diff = diff;
    }

    public int getSuggestCount() {
        return suggestCount;
    }

    public int getDiff() {
        return diff;
    }
}
