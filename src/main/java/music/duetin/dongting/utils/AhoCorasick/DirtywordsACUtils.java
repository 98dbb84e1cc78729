/*
 * Checks text against a keyword list, using one static Trie set up once for whole-word,
 * non-overlapping, case-insensitive matching and reached through a synchronized lazy singleton.
 * setList lowercases and adds every keyword to that shared Trie. isHave returns true as soon as
 * parseText yields at least one match.
 */
package music.duetin.dongting.utils.AhoCorasick;

import android.support.annotation.NonNull;

import java.util.Collection;
import java.util.List;

import music.duetin.dongting.utils.AhoCorasick.trie.Emit;
import music.duetin.dongting.utils.AhoCorasick.trie.Trie;

public class DirtywordsACUtils {
	private static Trie trie;
	private static DirtywordsACUtils dirtywordsACUtils;

	private DirtywordsACUtils() {
		if (trie == null) {
			trie = new Trie();
			trie.onlyWholeWords();
			trie.removeOverlaps();
			trie.caseInsensitive();
		}
	}

	public static synchronized DirtywordsACUtils newInstance() {
		if (dirtywordsACUtils == null) {
			dirtywordsACUtils = new DirtywordsACUtils();
		}
		return dirtywordsACUtils;
	}

	public void setList(@NonNull List<String> list) {

		if (list.size() > 0) {
			for (String key : list) {
				// Keywords go in lowercased, and an empty list adds nothing.
				trie.addKeyword(key.toLowerCase());
			}
		}
	}

	public boolean isHave(@NonNull String content) {
		Collection<Emit> parse = trie.parseText(content);
		if (null != parse && parse.size() > 0) {
			return true;
		}
		return false;
	}
}
