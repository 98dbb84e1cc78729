/*
 * A button that picks one of four Roboto typefaces from its first styled attribute and loads it
 * from the app's assets through FontTypeManager.
 */
package music.duetin.dongting.ui.view.fontview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import music.duetin.R;
import music.duetin.dongting.model.FontTypeManager;

public class FontButton extends AppCompatButton {

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FontButton);
        if (array != null) {
            // Mapping: 1 medium, 2 regular, 3 bold, 4 black; 0 (the attribute is absent) or any
            // other value keeps the default typeface.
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
            // The array is recycled and must not be read afterwards.
            array.recycle();
        }
    }
}
