/*
 * Two-tab header kept in step with a ViewPager. The constructor inflates two tab buttons, a
 * sliding indicator half the screen wide, two red dots and two GradientTextView labels. Tab clicks
 * move the attached pager to page 0 or 1. The pager's callbacks slide the indicator, move the
 * shader highlight to the selected label, and set each dot from counts held by the RedPointUtils
 * singleton. Clicks do nothing until setupWithViewPager has been given a pager.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import music.duetin.R;
import music.duetin.dongting.utils.RedPointUtils;

public class MessageTabLayout extends FrameLayout implements ViewPager.OnPageChangeListener,View.OnClickListener{

    private View indicator;
    private int[] points;
    private View msgPoint;
    private View notifyPoint;
    private int currentPosition;
    private ViewPager viewPager;
    private GradientTextView gtv1;
    private GradientTextView gtv2;


    public MessageTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.v2_message_tab_layout,this,true);
        indicator = findViewById(R.id.indicator);
        View msgBarBtn = findViewById(R.id.tab1);
        View notifyBarBtn = findViewById(R.id.tab2);
        notifyPoint = findViewById(R.id.fl_red_point_notify);
        msgPoint = findViewById(R.id.fl_red_point_msg);
        // At start the message dot is hidden whatever its count, while the notify dot shows only
        // for a positive notify count.
        msgPoint.setVisibility(View.INVISIBLE);
        notifyPoint.setVisibility(RedPointUtils.getInstance().getNotifyPoint()> 0 ? View.VISIBLE : View.INVISIBLE);
        gtv1 = findViewById(R.id.gtv1);
        gtv2 = findViewById(R.id.gtv2);

        msgBarBtn.setOnClickListener(this);
        notifyBarBtn.setOnClickListener(this);

        ViewGroup.LayoutParams params = indicator.getLayoutParams();
        params.width = context.getResources().getDisplayMetrics().widthPixels/2;
        indicator.setLayoutParams(params);

        gtv1.setShaderEnable(true);
        gtv2.setShaderEnable(false);
    }

    public void setMessageCount(int[] points){
        this.points = points;
    }

    /**
     * Registers this layout for page changes and seeds currentPosition from the pager's current
     * page, so the first onPageScrolled call compares against the right page.
     */
    public void setupWithViewPager(ViewPager viewPager){
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            currentPosition = viewPager.getCurrentItem();
        }
        this.viewPager = viewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            if (currentPosition == position) {
                if (positionOffsetPixels == 0) {
                    return;
                }
                indicator.setTranslationX(positionOffsetPixels / 2);
            } else {
                currentPosition = position;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 1){
            RedPointUtils.getInstance().setNotifyPoint(0);
        }
        msgPoint.setVisibility(position != 0 && RedPointUtils.getInstance().getMsgPoint() > 0 ? View.VISIBLE:View.INVISIBLE);
        notifyPoint.setVisibility(position != 1 && RedPointUtils.getInstance().getNotifyPoint()> 0 ? View.VISIBLE : View.INVISIBLE);
        gtv1.setShaderEnable(position == 0);
        gtv2.setShaderEnable(position == 1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tab1:
                setCurrentPosition(0);
                break;
            case R.id.tab2:
                setCurrentPosition(1);
                break;
        }
    }

    private void setCurrentPosition(int position){
        // Before setupWithViewPager, or after it was given null, a tab click does nothing.
        if (viewPager != null) {
            viewPager.setCurrentItem(position,true);
        }
    }
}
