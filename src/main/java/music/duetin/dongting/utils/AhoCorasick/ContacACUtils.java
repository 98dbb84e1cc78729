/*
 * Detects whether text contains any word from a keyword list, using one static Trie configured
 * once with whole-word, overlap-removal and case-insensitive options. The Trie sits behind a
 * lazily created singleton, so every caller shares the same keywords. setList feeds the keywords
 * in, and isHave then reports whether parsing the text produced any match.
 */
package music.duetin.dongting.utils.AhoCorasick;

import android.support.annotation.NonNull;
import android.util.Log;

import java.util.Collection;
import java.util.List;

import music.duetin.dongting.utils.AhoCorasick.trie.Emit;
import music.duetin.dongting.utils.AhoCorasick.trie.Trie;

/*
* 检测通讯敏感词
 */
public class ContacACUtils {
	/**
	 * Static, so keywords added through any instance stay for the life of the process.
	 */
	private static Trie trie;
	private static ContacACUtils contacACUtils;

	private ContacACUtils() {
		if (trie == null) {
			trie = new Trie();
			trie.onlyWholeWords();
			trie.removeOverlaps();
			trie.caseInsensitive();
		}
	}

	public static synchronized ContacACUtils newInstance() {
		if (contacACUtils == null) {
			contacACUtils = new ContacACUtils();
		}
		return contacACUtils;
	}

	public void setList(@NonNull List<String> list) {

		if (list.size() > 0) {
			for (String key : list) {
				Log.d("ContacACUtils", "添加的通讯敏感词-----------》" + key);
				// Each keyword is logged at debug level and stored lowercased.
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
