/*
 * An image view that spins using the rotate_cd_anim animation with a linear interpolator. It is
 * started and stopped on demand, and stopped automatically when the view leaves its window.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import music.duetin.R;

public class CDView extends AppCompatImageView {

    public static final int CD_STOP = 0;
    public static final int CD_START = 1;

    private Animation operatingAnim;

    public CDView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCDAnimation() {
        // A non-null animation means one is already running, so repeated starts do nothing until
        // stopCDAnimation resets it to null.
        if (operatingAnim == null) {
            operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_cd_anim);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            operatingAnim.setStartTime(System.currentTimeMillis() + 1500);
            startAnimation(operatingAnim);
        }
    }

    public void stopCDAnimation() {
        if (operatingAnim != null) {
            // Clears the view's animation and cancels it, then drops the reference so the next
            // startCDAnimation reloads the animation.
            clearAnimation();
            operatingAnim.cancel();
            operatingAnim = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the spin on detach, so a view that is attached again does not keep an old
        // animation.
        stopCDAnimation();
    }
}
