/*
 * Draws the view's text itself, centred by hand, and can fill it with a horizontal two-colour
 * gradient instead of the plain text colour. The constructor reads both colours and the on/off
 * flag from XML attributes, and setShaderEnable changes the flag and forces a redraw. Each onDraw
 * measures the text bounds, builds the gradient on first use, and sets or clears it on the view's
 * own paint before drawing.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import music.duetin.R;
import music.duetin.dongting.ui.view.fontview.FontTextView;

public class GradientTextView extends FontTextView {
    private final int padding;
    private final Rect mTextBound = new Rect();
    private LinearGradient mLinearGradient;
    private int startColor = Color.RED;
    private int endColor = Color.BLUE;
    private boolean enable;

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        if (a != null) {
            startColor = a.getColor(R.styleable.GradientTextView_shader_text_start_color, Color.RED);
            endColor = a.getColor(R.styleable.GradientTextView_shader_text_end_color, Color.BLUE);
            enable = a.getBoolean(R.styleable.GradientTextView_shader_enable, false);
            a.recycle();
        }
        // Converted once here: at density 2.0, 1.5 * 2 + 0.5 = 3.5 truncates to 3 px.
        padding = dip2px(context, 1.5f);
    }

    private static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void setShaderEnable(boolean enable) {
        this.enable = enable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int measuredWidth = getMeasuredWidth();
        final Paint paint = getPaint();
        final String text = getText().toString();
        paint.getTextBounds(text, 0, text.length(), mTextBound);
        // Built on the first draw from the width measured at that time and reused on every later
        // draw; REPEAT tiling repeats the colours past that width.
        if (mLinearGradient == null) {
            mLinearGradient = new LinearGradient(0, 0, measuredWidth, 0, new int[]{startColor, endColor}, null, Shader.TileMode.REPEAT);
        }
        paint.setColor(getCurrentTextColor());
        // A shader, once set, takes the place of the colour set above. The paint belongs to the
        // TextView itself, so the shader has to be cleared when disabled or a gradient from an
        // earlier draw would stay.
        if (enable) {
            paint.setShader(mLinearGradient);
        } else {
            paint.setShader(null);
        }
        // Centres the text bounds in the view, then shifts left and up by padding; y is a
        // baseline, so half the text height is added to push it below the centre.
        final int x = getMeasuredWidth() / 2 - mTextBound.width() / 2 - padding;
        final int y = getMeasuredHeight() / 2 + mTextBound.height() / 2 - padding;
        canvas.drawText(text, x, y, paint);
    }
}
