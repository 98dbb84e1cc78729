/*
 * Builds a row of equal-width boxes and lays an invisible numeric EditText of the same size over
 * it. Typing goes into the EditText, and a TextWatcher copies each character into its box. The box
 * count comes from android:maxLength and also caps the input through a LengthFilter. The listener
 * fires each time the text reaches full length, including after a deletion and retyping.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import music.duetin.R;
import music.duetin.dongting.model.DisplayUtils;

/**
 * A row of boxes for an SMS code, one digit each (android:maxLength sets how many, 4 by default).
 * The digits go into a transparent EditText over the boxes; when every box is filled the listener
 * gets the code.
 */
public class VerificationCodeView extends FrameLayout {

    public interface OnCodeFinishListener {
        void onComplete(String content);
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private final TextView[] boxes;
    private final EditText input;
    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads maxLength straight from the attribute set and falls back to 4. A negative value
        // makes the array allocation below throw.
        int count = attrs == null ? 4 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 4);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        boxes = new TextView[count];
        int boxColor = getResources().getColor(R.color.v2_main_color_2);
        for (int i = 0; i < count; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, DisplayUtils.getSize(48));
            GradientDrawable frame = new GradientDrawable();
            frame.setCornerRadius(DisplayUtils.getSize(8));
            // At least 1 px, so the frame stays visible even if getSize returns 0.
            frame.setStroke(Math.max(1, DisplayUtils.getSize(2)), boxColor);
            box.setBackground(frame);
            // Width 0 with weight 1 shares the row equally among the boxes.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.leftMargin = lp.rightMargin = DisplayUtils.getSize(10);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        input = new EditText(context);
        input.setBackground(null);
        // Color 0 is fully transparent, so the typed text is hidden and only the boxes show it.
        input.setTextColor(0);
        input.setCursorVisible(false);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the text at the box count, so afterTextChanged never sees more characters than
        // there are boxes.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < boxes.length; i++) {
                    // Box i shows character i or is cleared, so a deletion empties the last filled
                    // box.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // Fires on every change that leaves the text at full length, and does nothing when
                // no listener is set.
                if (s.length() == boxes.length && onCodeFinishListener != null) {
                    onCodeFinishListener.onComplete(s.toString());
                }
            }
        });
        // Added after the row, so it lies on top and receives the taps and the keyboard input.
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    /**
     * Puts the cursor in the boxes and opens the keyboard.
     */
    public void focus() {
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a request the system may ignore. Focus is requested first so the
            // keyboard has a target.
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
