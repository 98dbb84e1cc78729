/*
 * Immutable match record from the trie search; both bounds are inclusive, so size adds 1 and
 * overlap compares with <=. E.g. 3..5 has size 3 and overlaps 5..7.
 */
package music.duetin.dongting.utils.AhoCorasick.trie;

/**
 * One keyword found in a text, from start to end (both inclusive).
 */
public class Emit {
    private final int start;
    private final int end;
    private final String keyword;

    public Emit(int start, int end, String keyword) {
        this.start = start;
        this.end = end;
        this.keyword = keyword;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public String getKeyword() {
        return keyword;
    }

    public int size() {
        return end - start + 1;
    }

    public boolean overlapsWith(Emit other) {
        return start <= other.end && end >= other.start;
    }

    @Override
    public String toString() {
        return start + ":" + end + "=" + keyword;
    }
}
