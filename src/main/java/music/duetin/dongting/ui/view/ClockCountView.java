/*
 * Draws a row of status dots and a ring of 60 tick marks that fill in clockwise as a countdown
 * runs. Sizes, colours, the countdown length in seconds and the dot count come from styled
 * attributes. Data binding drives the view through three adapters: one resets the dots, one starts
 * or stops the countdown, and one records each dot's state in order. The animator counts the
 * remaining milliseconds down to zero, and onDraw turns that value into a number of filled ticks.
 */
package music.duetin.dongting.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import music.duetin.R;

public class ClockCountView extends View implements ValueAnimator.AnimatorUpdateListener {
    private final int[] circleState;
    private int textCenterY;
    private final Paint paintText;
    private final Paint paintDegree;
    private int DEFAULT_MIN_SIZE;
    private int DEFAULT_LONG_DEGREE_LENGTH;
    private float strokeWidth;
    private float textSize;
    private int color1;
    private int color2;
    private int countTime;
    private ValueAnimator animator;
    private int time;
    private int circleIndex;
    private int circleCount;

    public ClockCountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by their index in the ClockCountView styleable. Any attribute left
        // unset stays 0, and some get defaults below.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClockCountView);
        if (typedArray != null) {
            DEFAULT_MIN_SIZE = typedArray.getDimensionPixelSize(3, 0);
            DEFAULT_LONG_DEGREE_LENGTH = typedArray.getDimensionPixelSize(4, 0);
            strokeWidth = typedArray.getDimensionPixelSize(7, 0);
            textSize = typedArray.getDimensionPixelSize(8, 0);
            color1 = typedArray.getColor(5, 0);
            color2 = typedArray.getColor(6, 0);
            countTime = typedArray.getInt(2, 0);
            circleCount = typedArray.getInt(1, 0);
            typedArray.recycle();
        }
        // The dot array is sized once from the attribute, so the number of dots cannot change
        // later.
        circleState = new int[circleCount];
        if (DEFAULT_MIN_SIZE == 0) {
            DEFAULT_MIN_SIZE = 0;
        }
        if (DEFAULT_LONG_DEGREE_LENGTH == 0) {
            DEFAULT_LONG_DEGREE_LENGTH = 100;
        }
        paintDegree = new Paint();
        paintDegree.setAntiAlias(true);
        paintText = new Paint();
        if (strokeWidth != 0f) {
            paintDegree.setStrokeWidth(strokeWidth);
        }

        // A missing or zero duration becomes 5 seconds. time starts at the full duration, so no
        // ticks are filled before the animation runs.
        if (countTime == 0) {
            countTime = 5;
        }
        time = countTime*1000 ;
        if (textSize != 0f) {
            paintText.setTextSize(textSize);
        }
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setAntiAlias(true);
    }

    private void startAnimation() {
        // Counts linearly from countTime*1000 down to 0 over the same number of milliseconds, so
        // the animated value is always the remaining time in ms.
        animator = ValueAnimator.ofInt(countTime * 1000, 0).setDuration(countTime * 1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this);
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void setCircleState(int state){
        // States fill the slots from left to right. Once the last slot is reached the index stays
        // there, so further calls overwrite the last dot.
        circleState[circleIndex] = state;
        if (circleIndex<circleCount-1){
            circleIndex++;
        }
    }

    /**
     * Clears every dot state and rewinds the index. The tick ring is not touched here.
     */
    public void reset(){
        for (int i = 0 ; i < circleCount;i++){
            circleState[i] = 0 ;
        }
        circleIndex = 0;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A dot whose state is 0 uses color1, and any other state uses color2. The x positions
        // split the width into circleCount+1 equal gaps: for example, width 300 and 3 dots give
        // 75, 150 and 225.
        for (int i = 0 ; i < circleCount;i++){
            if (circleState[i] == 0){
                paintText.setColor(color1);
            }else{
                paintText.setColor(color2);
            }
            int x = getWidth()/(circleCount+1) * (i+1) ;
            int y = getHeight()/2 ;
            canvas.drawCircle(x,y,6,paintText);
        }
        int length = DEFAULT_LONG_DEGREE_LENGTH;
        // Elapsed share of the 60 ticks. For example, with countTime 5 and 2500ms remaining,
        // (5000-2500)*60/1000/5 = 30 ticks are drawn in color2.
        int degree = (countTime * 1000 - time) * 60 / 1000/countTime;
        for (int i = 0; i < 60; i++) {
            if (i < degree) {
                paintDegree.setColor(color2);
            } else {
                paintDegree.setColor(color1);
            }
            // Each tick starts at y = |width/2 - height/2| and runs length pixels down; in a
            // 300x400 view that start is 50, the top of a centred 300px square. The canvas then
            // turns 6 degrees about the centre, and 60 turns make a full circle, leaving the
            // canvas where it started.
            canvas.drawLine(getWidth() / 2, Math.abs(getWidth() / 2 - getHeight() / 2), getWidth() / 2, Math.abs(getWidth() / 2 - getHeight() / 2) + length, paintDegree);
            canvas.rotate(6, getWidth() / 2, getHeight() / 2);
        }
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Stores the remaining milliseconds and requests a redraw on every frame.
        time = (int) animation.getAnimatedValue();
        invalidate();
    }

    @BindingAdapter("clock_animation_is_reset")
    public static void reset (ClockCountView clockView,boolean isReset){
        if (isReset){
            clockView.reset();
        }
    }

    @BindingAdapter("clock_animation_state")
    public static void startClockAnimation(ClockCountView clockView, boolean start) {
        if (start) {
            clockView.startAnimation();
        } else {
            clockView.stopAnimation();
        }
    }

    @BindingAdapter("clock_circle_state")
    public static void setCircleState(ClockCountView clockView,int circleState){
        // Negative values are ignored, so binding a negative number leaves the dots unchanged.
        if (circleState<0){
            return;
        }
        clockView.setCircleState(circleState);
    }
}
