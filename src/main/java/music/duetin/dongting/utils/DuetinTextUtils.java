package music.duetin.dongting.utils;

import java.util.Calendar;

/**
 * Text shown for profile and conversation values.
 */
public final class DuetinTextUtils {

    private DuetinTextUtils() {
    }

    /**
     * Whole years from the birthday (epoch millis, as new_birth) to now.
     */
    public static int getAge(long newBirth) {
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(newBirth);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     * A null or empty text holds no emoji.
     */
    public static boolean containsEmoji(String text) {
        if (text == null) return false;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (isEmoji(cp)) return true;
            i += Character.charCount(cp);
        }
        return false;
    }

    private static boolean isEmoji(int cp) {
        return cp >= 0x1F000 && cp <= 0x1FAFF      // emoticons, pictographs, transport, flags
                || cp >= 0x2600 && cp <= 0x27BF    // misc symbols, dingbats
                || cp >= 0x2B00 && cp <= 0x2BFF    // arrows, stars
                || cp >= 0x2190 && cp <= 0x21FF    // arrows
                || cp >= 0x2300 && cp <= 0x23FF    // technical (watch, hourglass)
                || cp >= 0xFE00 && cp <= 0xFE0F    // variation selectors
                || cp == 0x200D || cp == 0x20E3    // joiner, keycap
                || cp == 0x3030 || cp == 0x303D || cp == 0x3297 || cp == 0x3299
                || cp == 0x00A9 || cp == 0x00AE || cp == 0x2122;
    }

    /**
     * time is in seconds, as the IM message time.
     */
    public static String getTimeStr(long time) {
        return TimeUtils.getTimeStr(time);
    }
}
