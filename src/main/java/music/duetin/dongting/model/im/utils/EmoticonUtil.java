/*
 * Holds the fixed, ordered list of bracketed text codes that make up one emoticon group.
 */
package music.duetin.dongting.model.im.utils;

/**
 * 表情工具类，定义表情组
 */

public class EmoticonUtil {

    /**
     * Each entry is the text token for one emoticon, and its position identifies it. Appending
     * keeps existing indices stable, while inserting or reordering shifts them.
     */
    public static final String[] emoticonData = {
            "[惊讶]",
            "[撇嘴]",
            "[色]",
            "[发呆]",
            "[得意]",
            "[流泪]",
            "[害羞]",
            "[闭嘴]",
            "[睡]",
            "[大哭]",
            "[尴尬]",
            "[发怒]",
            "[调皮]",
            "[龇牙]",
            "[微笑]",
            "[难过]",
            "[酷]",
            "[冷汗]",
            "[抓狂]",
            "[吐]",
            "[偷笑]",
            "[可爱]",
            "[白眼]",
            "[傲慢]",
            "[饿]",
            "[困]",
            "[惊恐]",
            "[流汗]",
            "[憨笑]",
            "[大兵]",
            "[奋斗]",
            "[咒骂]",
            "[疑问]",
            "[嘘]",
            "[晕]",
    };
}
