/*
 * Answers the remaining fixed yes/no questions from Edit profile. The user starts with two
 * answers, "10". Leaving the question screen with Back changes nothing. Answering the remaining
 * six questions, the last one twice, gives eight answers, which Done saves to the server.
 */
package music.duetin.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import music.duetin.AppHarness;
import music.duetin.ProfileHarness;
import music.duetin.R;
import music.duetin.TestDuetinApplicaition;
import music.duetin.dongting.activities.EditProfileActivity;
import music.duetin.dongting.activities.QuestinAndAnswerActivity;
import music.duetin.dongting.activities.RootActivity;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.ui.fragments.SelfProfileInfoFragment;
import music.duetin.dongting.viewModel.EditProfileViewModel;

/** Answer the remaining yes/no questions from Edit profile and save them with Done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDuetinApplicaition.class)
public class QuestionsTest {

    @Test
    public void answerTheRestAndSave() {
        SignData me = AppHarness.signedInHere("81401", 0, "Ann");
        // "10" holds two answers, one character each: yes as 1, then no as 0.
        AppHarness.api("account/profile/", me.getToken(), "{\"fixed_answer\":\"10\"}");
        RootActivity root = ProfileHarness.startSignedIn();
        SelfProfileInfoFragment tab = ProfileHarness.ownTab(root);
        // Waits until the answers are stored locally, so Edit profile opens with them.
        AppHarness.waitUntil("the answers stored", () -> "10".equals(DataBaseManager.getInstance().getActivedDueter().getFixed_answer()), 10000);
        EditProfileActivity edit = ProfileHarness.openEdit(root, tab);
        EditProfileViewModel model = ProfileHarness.field(edit, "viewModel");

        ProfileHarness.<View>view(edit, "mboundView74").performClick();
        QuestinAndAnswerActivity left = ProfileHarness.next(edit, QuestinAndAnswerActivity.class);
        left.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back returns result code 0, and the answers stay "10".
        assertEquals(0, shadowOf(left).getResultCode());
        ProfileHarness.returnResult(edit, left);
        assertEquals("10", model.fixedAnswer.get());

        ProfileHarness.<View>view(edit, "mboundView74").performClick();
        QuestinAndAnswerActivity questions = ProfileHarness.next(edit, QuestinAndAnswerActivity.class);
        ViewPager pager = questions.findViewById(R.id.questinPager);
        // The pager opens on the first unanswered question, which is index 2 after two answers.
        assertEquals(2, pager.getCurrentItem());
        // The last question is tapped twice, as a quick double tap does: it is answered again,
        // not given a ninth answer.
        for (int i = 2; i < 9; i++) {
            // Pages are found by their title text, since pager children need not follow question
            // order. For i = 8 the index is capped at 7, so the last question is tapped again.
            String question = questions.getString(QuestinAndAnswerActivity.QUESTIN[Math.min(i, 7)]);
            View page = null;
            for (int c = 0; c < pager.getChildCount(); c++) {
                if (question.equals(((TextView) pager.getChildAt(c).findViewById(R.id.title)).getText().toString())) {
                    page = pager.getChildAt(c);
                }
            }
            // Even questions get yes and odd ones no, so eight answers give "10101010".
            page.findViewById(Math.min(i, 7) % 2 == 0 ? R.id.tv_yes : R.id.tv_no).performClick();
            AppHarness.pass(50);
        }
        // The screen closes once all eight questions have an answer.
        assertTrue(questions.isFinishing());
        ProfileHarness.returnResult(edit, questions);
        assertEquals("10101010", model.fixedAnswer.get());
        // The answers list now has all eight items.
        assertEquals(8, model.adapter.getItemCount());

        ProfileHarness.<View>view(edit, "mboundView3").performClick();
        AppHarness.waitUntil("the screen to close", edit::isFinishing, 10000);
        assertEquals("10101010", AppHarness.api("account/myprofile/", me.getToken(), "{}")
                .getAsJsonObject("result").get("fixed_answer").getAsString());
    }
}
