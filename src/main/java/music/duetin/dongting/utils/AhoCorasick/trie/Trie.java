package music.duetin.dongting.utils.AhoCorasick.trie;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

/**
 * Aho-Corasick keyword search: one pass over the text finds every added keyword. Keywords may be
 * added at any time; the failure links are rebuilt before the next search.
 */
public class Trie {
    private final State root = new State();
    private boolean onlyWholeWords;
    private boolean removeOverlaps;
    private boolean caseInsensitive;
    private boolean linked;

    /**
     * A match counts only when no letter or digit touches it on either side.
     */
    public Trie onlyWholeWords() {
        onlyWholeWords = true;
        return this;
    }

    /**
     * Of overlapping matches only the longest (then the leftmost) is kept.
     */
    public Trie removeOverlaps() {
        removeOverlaps = true;
        return this;
    }

    /**
     * The text is lower-cased before the search, so keywords must be added in lower case.
     */
    public Trie caseInsensitive() {
        caseInsensitive = true;
        return this;
    }

    public synchronized void addKeyword(String keyword) {
        if (keyword == null || keyword.length() == 0) return;
        State state = root;
        for (int i = 0; i < keyword.length(); i++) {
            char c = keyword.charAt(i);
            State next = state.success.get(c);
            if (next == null) {
                next = new State();
                state.success.put(c, next);
            }
            state = next;
        }
        state.own.add(keyword);
        linked = false;
    }

    public synchronized List<Emit> parseText(CharSequence text) {
        List<Emit> emits = new ArrayList<>();
        if (text == null) return emits;
        if (!linked) link();
        State state = root;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (caseInsensitive) c = Character.toLowerCase(c);
            while (state != root && !state.success.containsKey(c)) {
                state = state.failure;
            }
            State next = state.success.get(c);
            state = next == null ? root : next;
            for (String keyword : state.emits) {
                Emit emit = new Emit(i - keyword.length() + 1, i, keyword);
                if (!onlyWholeWords || isWholeWord(text, emit)) {
                    emits.add(emit);
                }
            }
        }
        if (removeOverlaps) {
            emits = withoutOverlaps(emits);
        }
        return emits;
    }

    private static boolean isWholeWord(CharSequence text, Emit emit) {
        return (emit.getStart() == 0 || !Character.isLetterOrDigit(text.charAt(emit.getStart() - 1)))
                && (emit.getEnd() + 1 == text.length() || !Character.isLetterOrDigit(text.charAt(emit.getEnd() + 1)));
    }

    private static List<Emit> withoutOverlaps(List<Emit> emits) {
        List<Emit> byPriority = new ArrayList<>(emits);
        Collections.sort(byPriority, (a, b) -> a.size() != b.size() ? b.size() - a.size() : a.getStart() - b.getStart());
        List<Emit> kept = new ArrayList<>();
        for (Emit emit : byPriority) {
            boolean overlaps = false;
            for (Emit k : kept) {
                if (k.overlapsWith(emit)) {
                    overlaps = true;
                    break;
                }
            }
            if (!overlaps) kept.add(emit);
        }
        Collections.sort(kept, (a, b) -> a.getStart() - b.getStart());
        return kept;
    }

    /**
     * Breadth first: each state's failure is the longest proper suffix of its path that is also a
     * path from the root, and it inherits that state's keywords.
     */
    private void link() {
        Queue<State> queue = new ArrayDeque<>();
        root.failure = root;
        for (State child : root.success.values()) {
            child.failure = root;
            child.emits.clear();
            child.emits.addAll(child.own);
            queue.add(child);
        }
        while (!queue.isEmpty()) {
            State state = queue.remove();
            for (Map.Entry<Character, State> e : state.success.entrySet()) {
                char c = e.getKey();
                State child = e.getValue();
                State f = state.failure;
                while (f != root && !f.success.containsKey(c)) {
                    f = f.failure;
                }
                State target = f.success.get(c);
                child.failure = target == null || target == child ? root : target;
                child.emits.clear();
                child.emits.addAll(child.own);
                child.emits.addAll(child.failure.emits);
                queue.add(child);
            }
        }
        linked = true;
    }

    private static class State {
        final Map<Character, State> success = new HashMap<>();
        /**
         * Keywords that end exactly here.
         */
        final Set<String> own = new HashSet<>();
        /**
         * Own keywords plus those of the failure chain.
         */
        final Set<String> emits = new HashSet<>();
        State failure;
    }
}
