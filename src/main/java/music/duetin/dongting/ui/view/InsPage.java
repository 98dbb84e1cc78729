/*
 * Shows up to six images as square cards in a two-row, three-column grid. The constructor inflates
 * the card layout into this vertical LinearLayout and sizes every card from the screen width.
 * setDatas then shows the first N cards in row order and loads one URL into each. setClickListener
 * routes taps on all six images to one ReplyCommand, which is given the tapped view's id. The two
 * static binding adapters let data-binding layouts drive both calls through the insPageDatas and
 * insPageClickCommand attributes, skipping null values.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peldetra.mvvm.command.ReplyCommand;
import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;

import music.duetin.R;
import music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter;
import music.duetin.dongting.model.DisplayUtils;

public class InsPage extends LinearLayout {

    /**
     * Grid width in pixels is the screen width less four times DisplayUtils.getSize(28), and each
     * card side is a third of it. If getSize(28) returned 84 on a 1080 px wide screen, size would
     * be 1080 - 336 = 744 and each card 248 px.
     */
    private final int size;

    public InsPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.v2_profile_ins_page, this, true);
        int margins = DisplayUtils.getSize(28)*4;
        size = getResources().getDisplayMetrics().widthPixels - margins;
        // The third argument is the column (0 left, 1 centre, 2 right) and picks the horizontal
        // margin. The fourth is the row, and row 1 gets the larger top margin.
        setChildSize(R.id.insCardL1, size/3, 0, 0);
        setChildSize(R.id.insCardC1, size/3, 1, 0);
        setChildSize(R.id.insCardR1, size/3, 2, 0);
        setChildSize(R.id.insCardL2, size/3, 0, 1);
        setChildSize(R.id.insCardC2, size/3, 1, 1);
        setChildSize(R.id.insCardR2, size/3, 2, 1);
    }

    /**
     * Cards are filled in row order L1, C1, R1, L2, C2, R2. For a list of n items (1 to 6), the
     * first n cards are made visible, card i gets datas.get(i), and the rest are set GONE. For 4
     * items, the whole top row and L2 show while C2 and R2 are hidden. A size of 0 or above 6
     * matches no case, so visibility and images stay as they were. A null list throws on
     * datas.size(), which the static adapter avoids.
     */
    public void setDatas(ArrayList<String> datas){
        switch (datas.size()){
            case 1:
                setChildVisible(R.id.insCardL1, View.VISIBLE);
                setChildVisible(R.id.insCardC1, View.GONE);
                setChildVisible(R.id.insCardR1,View.GONE);
                setChildVisible(R.id.insCardL2, View.GONE);
                setChildVisible(R.id.insCardC2,View.GONE);
                setChildVisible(R.id.insCardR2,View.GONE);
                loadChildImage(R.id.insImgL1, datas.get(0));
                break;
            case 2:
                setChildVisible(R.id.insCardL1, View.VISIBLE);
                setChildVisible(R.id.insCardC1, View.VISIBLE);
                setChildVisible(R.id.insCardR1,View.GONE);
                setChildVisible(R.id.insCardL2, View.GONE);
                setChildVisible(R.id.insCardC2,View.GONE);
                setChildVisible(R.id.insCardR2,View.GONE);
                loadChildImage(R.id.insImgL1, datas.get(0));
                loadChildImage(R.id.insImgC1, datas.get(1));
                break;
            case 3:
                setChildVisible(R.id.insCardL1, View.VISIBLE);
                setChildVisible(R.id.insCardC1, View.VISIBLE);
                setChildVisible(R.id.insCardR1,View.VISIBLE);
                setChildVisible(R.id.insCardL2, View.GONE);
                setChildVisible(R.id.insCardC2,View.GONE);
                setChildVisible(R.id.insCardR2,View.GONE);
                loadChildImage(R.id.insImgL1, datas.get(0));
                loadChildImage(R.id.insImgC1, datas.get(1));
                loadChildImage(R.id.insImgR1, datas.get(2));
                break;
            case 4:
                setChildVisible(R.id.insCardL1, View.VISIBLE);
                setChildVisible(R.id.insCardC1, View.VISIBLE);
                setChildVisible(R.id.insCardR1,View.VISIBLE);
                setChildVisible(R.id.insCardL2, View.VISIBLE);
                setChildVisible(R.id.insCardC2,View.GONE);
                setChildVisible(R.id.insCardR2,View.GONE);
                loadChildImage(R.id.insImgL1, datas.get(0));
                loadChildImage(R.id.insImgC1, datas.get(1));
                loadChildImage(R.id.insImgR1, datas.get(2));
                loadChildImage(R.id.insImgL2, datas.get(3));
                break;
            case 5:
                setChildVisible(R.id.insCardL1, View.VISIBLE);
                setChildVisible(R.id.insCardC1, View.VISIBLE);
                setChildVisible(R.id.insCardR1,View.VISIBLE);
                setChildVisible(R.id.insCardL2, View.VISIBLE);
                setChildVisible(R.id.insCardC2,View.VISIBLE);
                setChildVisible(R.id.insCardR2,View.GONE);
                loadChildImage(R.id.insImgL1, datas.get(0));
                loadChildImage(R.id.insImgC1, datas.get(1));
                loadChildImage(R.id.insImgR1, datas.get(2));
                loadChildImage(R.id.insImgL2, datas.get(3));
                loadChildImage(R.id.insImgC2, datas.get(4));
                break;
            case 6:
                setChildVisible(R.id.insCardL1, View.VISIBLE);
                setChildVisible(R.id.insCardC1, View.VISIBLE);
                setChildVisible(R.id.insCardR1, View.VISIBLE);
                setChildVisible(R.id.insCardL2, View.VISIBLE);
                setChildVisible(R.id.insCardC2, View.VISIBLE);
                setChildVisible(R.id.insCardR2, View.VISIBLE);
                loadChildImage(R.id.insImgL1, datas.get(0));
                loadChildImage(R.id.insImgC1, datas.get(1));
                loadChildImage(R.id.insImgR1, datas.get(2));
                loadChildImage(R.id.insImgL2, datas.get(3));
                loadChildImage(R.id.insImgC2, datas.get(4));
                loadChildImage(R.id.insImgR2, datas.get(5));
                break;
        }
    }

    private void setChildrenVisible(int size){
        switch (size){
            case 0:
                setChildVisible(R.id.insCardL1, View.GONE);
                setChildVisible(R.id.insCardC1, View.GONE);
                setChildVisible(R.id.insCardR1, View.GONE);
                setChildVisible(R.id.insCardL2, View.GONE);
                setChildVisible(R.id.insCardC2, View.GONE);
                setChildVisible(R.id.insCardR2, View.GONE);
                break;
            case 1:
                setChildVisible(R.id.insCardL1, View.VISIBLE);
                setChildVisible(R.id.insCardC1, View.GONE);
                setChildVisible(R.id.insCardR1, View.GONE);
                setChildVisible(R.id.insCardL2, View.GONE);
                setChildVisible(R.id.insCardC2, View.GONE);
                setChildVisible(R.id.insCardR2, View.GONE);
                break;
            case 2:
                setChildVisible(R.id.insCardL1, View.VISIBLE);
                setChildVisible(R.id.insCardC1, View.VISIBLE);
                setChildVisible(R.id.insCardR1, View.GONE);
                setChildVisible(R.id.insCardL2, View.GONE);
                setChildVisible(R.id.insCardC2, View.GONE);
                setChildVisible(R.id.insCardR2, View.GONE);
                break;
            case 3:
                setChildVisible(R.id.insCardL1, View.VISIBLE);
                setChildVisible(R.id.insCardC1, View.VISIBLE);
                setChildVisible(R.id.insCardR1, View.VISIBLE);
                setChildVisible(R.id.insCardL2, View.GONE);
                setChildVisible(R.id.insCardC2, View.GONE);
                setChildVisible(R.id.insCardR2, View.GONE);
                break;
            case 4:
                setChildVisible(R.id.insCardL1, View.VISIBLE);
                setChildVisible(R.id.insCardC1, View.VISIBLE);
                setChildVisible(R.id.insCardR1, View.VISIBLE);
                setChildVisible(R.id.insCardL2, View.VISIBLE);
                setChildVisible(R.id.insCardC2, View.GONE);
                setChildVisible(R.id.insCardR2, View.GONE);
                break;
            case 5:
                setChildVisible(R.id.insCardL1, View.VISIBLE);
                setChildVisible(R.id.insCardC1, View.VISIBLE);
                setChildVisible(R.id.insCardR1, View.VISIBLE);
                setChildVisible(R.id.insCardL2, View.VISIBLE);
                setChildVisible(R.id.insCardC2, View.VISIBLE);
                setChildVisible(R.id.insCardR2, View.GONE);
                break;
            case 6:
                setChildVisible(R.id.insCardL1, View.VISIBLE);
                setChildVisible(R.id.insCardC1, View.VISIBLE);
                setChildVisible(R.id.insCardR1, View.VISIBLE);
                setChildVisible(R.id.insCardL2, View.VISIBLE);
                setChildVisible(R.id.insCardC2, View.VISIBLE);
                setChildVisible(R.id.insCardR2, View.VISIBLE);
                break;
        }
    }

    /**
     * The card's layout params are cast to FrameLayout.LayoutParams, so each card must sit inside
     * a FrameLayout or this throws ClassCastException. Width and height both become size, which
     * makes the card square. Column 0 gets a left margin and column 2 a right margin of
     * getSize(28), while column 1 keeps whatever horizontal margins the layout gave it. Row 1 gets
     * getSize(28) above and getSize(4) below, and any other row gets getSize(4) on both sides. The
     * final setLayoutParams is what applies the edited params and requests a new layout.
     */
    private void setChildSize(int resId, int size, int position, int row){
        View child = findViewById(resId);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
        params.width = size;
        params.height = size;
        switch (position){
            case 0:
                params.leftMargin = DisplayUtils.getSize(28);
                break;
            case 1:
                break;
            case 2:
                params.rightMargin = DisplayUtils.getSize(28);
                break;
        }
        if (row == 1){
            params.topMargin = DisplayUtils.getSize(28);
            params.bottomMargin = DisplayUtils.getSize(4);
        }else{
            params.topMargin = DisplayUtils.getSize(4);
            params.bottomMargin = DisplayUtils.getSize(4);
        }
        child.setLayoutParams(params);
    }

    /**
     * findViewById returns null for an id not in the inflated layout, so every id passed here must
     * exist in it.
     */
    private void setChildVisible(int resId, int visibility){
        findViewById(resId).setVisibility(visibility);
    }

    /**
     * Replaces any earlier click listener on the view. The command gets the clicked view's id,
     * such as R.id.insImgC1, not an index, so callers must tell the images apart by id. Any
     * exception the command throws is caught and passed to Crashlytics.logException instead of
     * propagating out of the click.
     */
    private void setChildClickListener(int resId, ReplyCommand<Integer> command){
        findViewById(resId).setOnClickListener(view -> {
            try{
                command.execute(view.getId());
            }catch (Exception e){
                Crashlytics.logException(e);
            }
        });
    }

    /**
     * The id must name an ImageView or the cast throws; the loading itself is done by
     * ImageViewAdapter.loadImg.
     */
    private void loadChildImage(int resId, String url){
        ImageViewAdapter.loadImg((ImageView) findViewById(resId), url);
    }

    /**
     * The listener goes on the six image views, not their cards, and every image shares the same
     * command. Cards set GONE keep their listeners but get no taps while hidden.
     */
    public void setClickListener(ReplyCommand<Integer> command){
        setChildClickListener(R.id.insImgL1, command);
        setChildClickListener(R.id.insImgC1, command);
        setChildClickListener(R.id.insImgR1, command);
        setChildClickListener(R.id.insImgL2, command);
        setChildClickListener(R.id.insImgC2, command);
        setChildClickListener(R.id.insImgR2, command);
    }

    /**
     * Bound from the insPageDatas layout attribute. A null list is ignored, so the grid keeps its
     * previous cards and images.
     */
    @BindingAdapter("insPageDatas")
    public static void setDatas(InsPage page, ArrayList<String> datas){
        if (datas != null){
            page.setDatas(datas);
        }
    }

    /**
     * Bound from insPageClickCommand; a null command leaves any listeners set earlier in place.
     */
    @BindingAdapter("insPageClickCommand")
    public static void setClickListener(InsPage page, ReplyCommand<Integer> command){
        if (command != null){
            page.setClickListener(command);
        }
    }
}
