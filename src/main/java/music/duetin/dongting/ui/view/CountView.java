/*
 * A text view that counts down one number per second and animates the text on each tick. CountView
 * holds one CountDownAnimation, which posts a Runnable to a Handler at one-second intervals. Each
 * run shows the current number, plays the chosen Animation and decrements; the run after the last
 * number hides the view and calls the CountDownListener. startCountDown picks the animation by
 * animationType and then starts the sequence. cancelCountDown and pauseCountDown remove pending
 * runs, and detaching from the window cancels, so no tick reaches a detached view.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public class CountView extends AppCompatTextView {

    private CountDownAnimation countDownAnimation;

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (countDownAnimation == null) {
            // The count is 0 until setCount is called; starting with 0 hides the view and ends the
            // count on the first posted tick.
            countDownAnimation = new CountDownAnimation(this, 0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelCountDown();
    }

    public void setCount(int count) {
        countDownAnimation.setStartCount(count);
    }

    public void startCountDown() {
        Animation animation = null;
        // ANIMATION_CANCEL fades out, ANIAMTION_PAUSE shrinks toward the view's centre while
        // fading, and ANIMATION_START only shrinks; the scale pivot is 0.5 of the view's own size
        // on both axes.
        switch (animationType) {
            case ANIMATION_CANCEL:
                animation = new AlphaAnimation(1, 0);
                break;
            case ANIAMTION_PAUSE:
                animation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF,
                        .5f);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                // false lets each child keep its own interpolator rather than sharing the set's.
                AnimationSet animationSet = new AnimationSet(false);
                animationSet.addAnimation(animation);
                animationSet.addAnimation(alphaAnimation);
                animation = animationSet;
                break;
            case ANIMATION_START:
                animation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF,
                        .5f);
                break;
        }
        // Set before start so the first tick already plays the new animation; an animation without
        // a duration is given one second there.
        countDownAnimation.setAnimation(animation);
        countDownAnimation.start();

    }

    public static final int ANIMATION_START = 1;
    public static final int ANIAMTION_PAUSE = 2;
    public static final int ANIMATION_CANCEL = 3;

    private int animationType = ANIMATION_CANCEL;

    public void cancelCountDown() {
        countDownAnimation.cancel();
    }

    public void pauseCountDown() {
        countDownAnimation.pause();
    }

    public void setCountDownListener(CountDownAnimation.CountDownListener listener) {
        countDownAnimation.setCountDownListener(listener);
    }

    public static class CountDownAnimation {

        private final CountView mTextView;
        private int mStartCount;
        private Animation mAnimation;
        // Internal
        private int mCurrentCount;
        private final Handler mHandler = new Handler();
        private CountDownListener mListener;

        /**
         * Shared by every tick; mCurrentCount is read and decremented only on the thread whose
         * Looper the Handler was created with.
         */
        private final Runnable mCountDown = new Runnable() {
            @Override
            public void run() {
                if (mCurrentCount > 0) {
                    mTextView.setText("" + mCurrentCount);
                    mTextView.startAnimation(mAnimation);
                    mCurrentCount--;

                } else {
                    // GONE here, unlike the INVISIBLE used by cancel, also releases the view's
                    // layout space when the count finishes.
                    mTextView.setVisibility(View.GONE);
                    if (mListener != null) {
                        mListener.onCountDownEnd(CountDownAnimation.this);
                    }
                }
            }
        };

        public CountDownAnimation(CountView textView, int startCount) {
            mTextView = textView;
            mStartCount = startCount;
            mAnimation = new AlphaAnimation(1, 0); // Change alpha from
            // fully visible to
            // invisible
            mAnimation.setDuration(1000); // for 1000 ms

        }

        void start() {
            // Removing earlier runs first keeps a restart from interleaving with a sequence that
            // is still pending.
            mHandler.removeCallbacks(mCountDown);
            mTextView.setText("" + mStartCount);
            mTextView.setTextColor(Color.WHITE);
            mTextView.setVisibility(View.VISIBLE);
            mCurrentCount = mStartCount;
            // One immediate run plus one each second for mStartCount seconds gives mStartCount + 1
            // runs: with a count of 3, "3" shows at 0 s, "2" at 1 s, "1" at 2 s, and at 3 s the
            // view hides and the listener fires.
            mHandler.post(mCountDown);
            for (int i = 1; i <= mStartCount; i++) {
                mHandler.postDelayed(mCountDown, i * 1000);
            }
        }

        void cancel() {
            mHandler.removeCallbacks(mCountDown);
            mTextView.setText("");
            mTextView.setVisibility(View.INVISIBLE);
        }

        void pause() {
            // Pending ticks are dropped but mCurrentCount is kept; start() resets it to
            // mStartCount, so starting after a pause counts from the beginning.
            mHandler.removeCallbacks(mCountDown);
        }


        void setAnimation(Animation animation) {
            mAnimation = animation;
            // An animation built without a duration would end at once, so one second is applied to
            // match the tick interval.
            if (mAnimation.getDuration() == 0) {
                mAnimation.setDuration(1000);
            }
        }

        public Animation getAnimation() {
            return mAnimation;
        }

        void setStartCount(int startCount) {
            mStartCount = startCount;
        }

        public int getStartCount() {
            return mStartCount;
        }

        void setCountDownListener(CountDownListener listener) {
            mListener = listener;
        }

        public interface CountDownListener {
            void onCountDownEnd(CountDownAnimation animation);
        }
    }
}
