/*
 * An edit text with the same typeface choice as the other font views. It adds a hook that can
 * intercept keys before the input method sees them, such as back while the keyboard is open.
 */
package music.duetin.dongting.ui.view.fontview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

import music.duetin.R;
import music.duetin.dongting.model.FontTypeManager;

public class FontEditText extends AppCompatEditText {
    private OnKeyPreImeEvent keyPreImeEvent;

    public void setKeyPreImeEvent(OnKeyPreImeEvent keyPreImeEvent) {
        this.keyPreImeEvent = keyPreImeEvent;
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FontEditText);
        if (array != null) {
            // Same mapping as the other font views: 1 medium, 2 regular, 3 bold, 4 black; any
            // other value keeps the default.
            int index = array.getInt(0, 0);
            switch (index) {
                case 1:
                    setTypeface(FontTypeManager.getRobotoMedium(context.getAssets()));
                    break;
                case 4:
                    setTypeface(FontTypeManager.getRobotoBlack(context.getAssets()));
                    break;
                case 3:
                    setTypeface(FontTypeManager.getRobotoBold(context.getAssets()));
                    break;
                case 2:
                    setTypeface(FontTypeManager.getRobotoRegular(context.getAssets()));
                    break;
                default:
                    break;

            }
            // Recycled once read; the array must not be touched after this.
            array.recycle();
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // When a hook is set, its result replaces default handling entirely and super is not
        // called; returning true consumes the event.
        if (keyPreImeEvent != null) {
            return keyPreImeEvent.onKeyPreIme(keyCode, event);
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Gets each key event before the input method; returning false lets it continue.
     */
    public interface OnKeyPreImeEvent{
        boolean onKeyPreIme(int keyCode, KeyEvent event);
    }
}
