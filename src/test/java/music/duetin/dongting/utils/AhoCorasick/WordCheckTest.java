/*
 * Checks the two word checkers under Robolectric. After setList, isHave finds a listed word or
 * phrase in a text regardless of letter case. A listed word found only inside a longer word, or
 * only part of a listed phrase, does not count.
 */
package music.duetin.dongting.utils.AhoCorasick;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WordCheckTest {

    @Test
    public void dirtyWordIsFoundAsAWholeWordInAnyCase() {
        DirtywordsACUtils check = DirtywordsACUtils.newInstance();
        check.setList(Arrays.asList("Badword", "rude phrase"));
        assertTrue(check.isHave("well, BADWORD to you"));
        assertTrue(check.isHave("that was a rude phrase!"));
        assertFalse(check.isHave("a perfectly clean message"));
        // "badwordy" holds "badword" only as part of a longer word, so no match is expected.
        assertFalse(check.isHave("badwordy is not the word"));
    }

    @Test
    public void contactWordIsFound() {
        ContacACUtils check = ContacACUtils.newInstance();
        check.setList(Arrays.asList("whatsapp", "line id"));
        assertTrue(check.isHave("add my WhatsApp: 0812"));
        assertTrue(check.isHave("my line id is duet"));
        // "line" on its own is only half of the listed phrase "line id", so the text is not
        // flagged.
        assertFalse(check.isHave("stand in line, I will call you"));
    }
}
