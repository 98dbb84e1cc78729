/*
 * Runs an eight-question yes/no quiz in a ViewPager and keeps the answers as a string of '1' and
 * '0', one character per answered question. The launcher passes an earlier answer string, which
 * seeds the adapter's buffer and sets the start page to its length, so answering resumes at the
 * first unanswered question. Each tap records its answer, posts the whole string on the EventBus,
 * and then either pages forward or, on the last page, hands the string to a listener that calls
 * viewModel.out(). The back key calls out() as well.
 */
package music.duetin.dongting.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.databinding.ActivityV2QuestinAndAnswerBinding;
import music.duetin.dongting.base.BaseActivity;
import music.duetin.dongting.eventhub.AnswerEvent;
import music.duetin.dongting.utils.BarUtils;
import music.duetin.dongting.viewModel.QuestinAndAnswerViewModel;

import org.greenrobot.eventbus.EventBus;

public class QuestinAndAnswerActivity extends BaseActivity<ActivityV2QuestinAndAnswerBinding, QuestinAndAnswerViewModel> {

    /**
     * String resources for the eight questions, indexed by page position.
     */
    public static int[] QUESTIN = {R.string.q1, R.string.q2, R.string.q3, R.string.q4, R.string.q5, R.string.q6, R.string.q7, R.string.q8};

    /**
     * Started for a result with request code 0. A null fixedAnswer comes back from the Intent as
     * null and is turned into an empty string in initBindingView.
     */
    public static void startQuestinAndAnswerActivity(Activity context, String fixedAnswer) {
        Intent intent = new Intent(context, QuestinAndAnswerActivity.class);
        intent.putExtra("fixedAnswer", fixedAnswer);
        context.startActivityForResult(intent, 0);
    }

    private String fixedAnswer;
    private QuestinPageAdapter adapter;

    @Override
    public void initBindingView(ActivityV2QuestinAndAnswerBinding bindingView) {
        super.initBindingView(bindingView);
        fixedAnswer = getIntent().getStringExtra("fixedAnswer") != null ? getIntent().getStringExtra("fixedAnswer") : "";
        // The end-of-quiz listener ignores the answer string and just calls viewModel.out().
        adapter = new QuestinPageAdapter(this, bindingView, fixedAnswer).setAnswerEnd(s -> viewModel.out());
        bindingView.questinPager.setAdapter(adapter);
        bindingView.questinPager.setPageTransformer(false, new QuestinTransFormer());
        // Opens at the first unanswered question: with "101", the pager starts at index 3, which
        // is question four.
        bindingView.questinPager.setCurrentItem(fixedAnswer.length());
        bindingView.questinIndicatorView.setViewPager(bindingView.questinPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BarUtils.setDarkStatusIcon(this, true, R.color.white);
        }
    }

    @Override
    public int initContentView() {
        return viewModel.layoutId();
    }

    @Override
    public QuestinAndAnswerViewModel initViewModel() {
        return new QuestinAndAnswerViewModel(this);
    }

    /**
     * Back is consumed and routed to viewModel.out(), the same call made when the last answer is
     * given.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.out();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public static class QuestinPageAdapter extends PagerAdapter {
        private Context context;
        private ActivityV2QuestinAndAnswerBinding binding;
        private String fixedAnswer;
        private AnswerEndListener answerEnd;
        /**
         * Character i holds the answer to page i, so the length equals the number of questions
         * answered in sequence.
         */
        private StringBuffer num = new StringBuffer();

        public QuestinPageAdapter(Context context, ActivityV2QuestinAndAnswerBinding binding, String fixedAnswer) {
            this.context = context;
            this.binding = binding;
            this.fixedAnswer = fixedAnswer != null ? fixedAnswer : "";
            num.append(fixedAnswer);
        }

        public String getNum() {
            return num.toString();
        }

        public QuestinPageAdapter setAnswerEnd(AnswerEndListener answerEnd) {
            this.answerEnd = answerEnd;
            return this;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page inflates its own layout and gets fresh listeners, because the pager
            // rebuilds pages as they move out of range.
            ViewDataBinding bindingView = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.v2_questin_pager, null, false);
            View root = bindingView.getRoot();
            TextView title = root.findViewById(R.id.title);
            TextView yesBtn = root.findViewById(R.id.tv_yes);
            TextView noBtn = root.findViewById(R.id.tv_no);
            yesBtn.setOnClickListener(view -> {
                // A refused answer stops here, so no event is posted and the page does not
                // advance.
                if (!recordAnswer("1")) return;
                EventBus.getDefault().post(new AnswerEvent(num.toString()));
                // On the last page, current item 7 with a count of 8, the listener receives the
                // full string instead of a page move.
                if (getCount() <= binding.questinPager.getCurrentItem() + 1) {
                    if (answerEnd != null) {
                        answerEnd.onAnswerEnd(num.toString());
                    }
                } else {
                    binding.questinPager.setCurrentItem(binding.questinPager.getCurrentItem() + 1);
                }
            });
            noBtn.setOnClickListener(view -> {
                if (!recordAnswer("0")) return;
                EventBus.getDefault().post(new AnswerEvent(num.toString()));
                if (getCount() <= binding.questinPager.getCurrentItem() + 1) {
                    if (answerEnd != null) {
                        answerEnd.onAnswerEnd(num.toString());
                    }
                } else {
                    binding.questinPager.setCurrentItem(binding.questinPager.getCurrentItem() + 1);
                }
            });

            // The position picks the matching question text; positions beyond 7 do not occur,
            // since getCount returns 8.
            switch (position) {
                case 0:
                    title.setText(context.getString(QUESTIN[0]));
                    break;
                case 1:
                    title.setText(context.getString(QUESTIN[1]));
                    break;
                case 2:
                    title.setText(context.getString(QUESTIN[2]));
                    break;
                case 3:
                    title.setText(context.getString(QUESTIN[3]));
                    break;
                case 4:
                    title.setText(context.getString(QUESTIN[4]));
                    break;
                case 5:
                    title.setText(context.getString(QUESTIN[5]));
                    break;
                case 6:
                    title.setText(context.getString(QUESTIN[6]));
                    break;
                case 7:
                    title.setText(context.getString(QUESTIN[7]));
                    break;
                default:
                    break;
            }

            container.addView(bindingView.getRoot());
            return bindingView.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * Answers the question on screen, replacing its earlier answer and any after it. A
         * question past the first unanswered one is refused, and the pager goes back to that one.
         */
        private boolean recordAnswer(String answer) {
            int position = binding.questinPager.getCurrentItem();
            if (position > num.length()) {
                binding.questinPager.setCurrentItem(num.length());
                return false;
            }
            // With "1101" answered and page 2 showing, the buffer is cut to "11" and becomes "110"
            // or "111", dropping the later answers.
            num.setLength(position);
            num.append(answer);
            return true;
        }

        @Override
        public int getCount() {
            // Fixed at eight, matching the length of QUESTIN.
            return 8;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
    }

    /**
     * Keeps pages in place and crossfades them: the translation cancels the pager's own horizontal
     * offset, so pages fade into each other instead of sliding.
     */
    class QuestinTransFormer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(@NonNull View view, float position) {
            int pageWidth = view.getWidth();
            // Pages more than one width away are hidden. At position -0.25 the leaving page has
            // alpha 0.75 and is shifted back by a quarter width to sit over the centre.
            if (position < -1f || position > 1f) {
                view.setAlpha(0f);
            } else if (position >= -1f && position < 0f) {
                view.setAlpha(1f + position);
                view.setTranslationX(pageWidth * -position);
            } else if (position >= 0 && position <= 1) {
                view.setAlpha(1f - position);
                view.setTranslationX(pageWidth * -position);
            }
        }
    }

    /**
     * Called once the last question is answered, with the full answer string.
     */
    public interface AnswerEndListener {
        void onAnswerEnd(String answer);
    }
}
