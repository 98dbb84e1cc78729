/*
 * Shows a height picker in a card-shaped dialog whose wheel lists whole centimetres and whose
 * confirm button hands the chosen label to a listener. The three-argument constructor does all of
 * the setup. It rescales layout and text sizes through DisplayUtils.getSize, fills and styles the
 * wheel, and looks up the confirm button. setConfirmListener relies on that button, so it only
 * works on an instance built by the three-argument constructor.
 */
package music.duetin.dongting.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.Arrays;

import music.duetin.R;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.utils.Utils;

public class WheelDialog extends CustomDialog {
    private WheelView wv;
    private TextView confirm;

    public WheelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * A height of 0 counts as "no value yet", so targetHeight becomes the initial selection
     * instead.
     */
    public WheelDialog(@NonNull Context context, int height, int targetHeight) {
        this(context, R.layout.wheel_view);
        if (height == 0)
            height = targetHeight;
        // The inherited container must be a CardView, or this cast throws ClassCastException.
        CardView cardContainer = (CardView) container;
        cardContainer.setRadius(DisplayUtils.getSize(50));

        View parent = cardContainer.findViewById(R.id.wheelParent);
        ViewGroup.LayoutParams param = parent.getLayoutParams();
        // The sizes read from the layout are treated as base values and replaced by their scaled
        // equivalents.
        param.height = DisplayUtils.getSize(param.height);
        param.width = DisplayUtils.getSize(param.width);
        parent.setLayoutParams(param);


        wv = cardContainer.findViewById(R.id.wheel_view_wv);
        param = wv.getLayoutParams();
        param.width = DisplayUtils.getSize(param.width);
        wv.setLayoutParams(param);


        TextView titleTV = cardContainer.findViewById(R.id.title);
        // getTextSize returns pixels, so the scaled value is set back with COMPLEX_UNIT_PX to
        // avoid a second unit conversion.
        float textSize = DisplayUtils.getSize((int) titleTV.getTextSize());
        titleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        confirm = cardContainer.findViewById(R.id.confirmBtn);
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                DisplayUtils.getSize((int) confirm.getTextSize()));

        wv.setWheelAdapter(new ArrayWheelAdapter(context));
        wv.setSkin(WheelView.Skin.Holo);

        // 具体数据
        String[] heights = new String[91];
        // Index i holds the label (i + 130) + "cm", so the 91 entries run from "130cm" at index 0
        // to "220cm" at index 90.
        for (int i = 0; i < heights.length; i++) {
            heights[i] = (i + 130) + "cm";
        }
        wv.setWheelData(Arrays.asList(heights));

        // 样式
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        // The scaled pixel size is converted with Utils.px2dip before it is stored in the wheel
        // style.
        style.selectedTextSize = Utils.px2dip(context, DisplayUtils.getSize(34));
        style.textSize = Utils.px2dip(context, DisplayUtils.getSize(34));
        style.holoBorderColor = Color.parseColor("#FF00D1D1");
        style.textAlpha = 0.5f;
        style.selectedTextColor = Color.parseColor("#FF343434");

        // The selection index is height minus 130; for example, 175 selects index 45, "175cm". A
        // height outside 130..220 gives an index outside the list.
        wv.setStyle(style);
        // list starts at 130cm
        wv.setSelection(height - 130);
    }

    public void setConfirmListener(OnConfirmClickListener l) {
        // When l is null a click does nothing, and the dialog stays open. Otherwise the selected
        // "NNNcm" string is passed on before the dismiss.
        confirm.setOnClickListener(v -> {
            if (l != null) {
                l.onConfirm((String) wv.getSelectionItem());
                dismiss();
            }
        });
    }


    public interface OnConfirmClickListener {
        void onConfirm(String result);
    }
}
