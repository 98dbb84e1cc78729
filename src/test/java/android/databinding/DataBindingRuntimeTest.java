package android.databinding;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import music.duetin.R;
import music.duetin.databinding.V2HelpAndSupportBinding;
import music.duetin.databinding.V2ItemQuestinAndAnswerBinding;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.viewModel.HelpAndSupportViewModel;
import music.duetin.dongting.viewModel.QuestinItemViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs generated bindings on the replacement runtime: tagged views mapped from the inflated layout,
 * an observable change rebinding on the next main-thread turn, a bound click reaching the view
 * model, and two-way text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingRuntimeTest {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class, new Intent()).setup().get();
        DisplayUtils.install(activity);
    }

    @Test
    public void observableChangeRebindsOnTheNextTurnAndClickReachesTheViewModel() {
        final Integer[] clicked = new Integer[1];
        QuestinItemViewModel viewModel = new QuestinItemViewModel(activity, '1', "Q")
                .setOnModifyAnswerListener(position -> clicked[0] = position);
        V2ItemQuestinAndAnswerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.v2_item_questin_and_answer, new FrameLayout(activity), false);
        binding.setVariable(23, viewModel);
        binding.setVariable(16, 4);
        binding.executePendingBindings();
        View root = binding.getRoot();
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertNotNull(findText(root, activity.getString(R.string.a_answer)));
        assertNotNull(findText(root, "Q"));

        viewModel.answer.set(false);
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
        assertNotNull(findText(root, activity.getString(R.string.b_answer)));

        root.performClick();
        assertEquals(Integer.valueOf(4), clicked[0]);
    }

    @Test
    public void stringFieldAndTypedTextFlowBothWaysAndBackClickReachesTheViewModel() {
        activity.getIntent().putExtra("fragmentType", 0);
        HelpAndSupportViewModel viewModel = new HelpAndSupportViewModel();
        viewModel.setActivity(activity);
        viewModel.onCreate();
        V2HelpAndSupportBinding binding = V2HelpAndSupportBinding.inflate(LayoutInflater.from(activity));
        binding.setVariable(23, viewModel);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(binding.getRoot(), "0/100"));

        viewModel.text.set("hello");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", binding.editText.getText().toString());
        assertNotNull(findText(binding.getRoot(), "5/100"));

        binding.editText.setText("typed");
        assertEquals("typed", viewModel.text.get());

        View back = null;
        for (int i = binding.toolbar.getChildCount() - 1; i >= 0; i--) {
            if (binding.toolbar.getChildAt(i) instanceof ImageView) {
                back = binding.toolbar.getChildAt(i);
            }
        }
        assertNotNull(back);
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
