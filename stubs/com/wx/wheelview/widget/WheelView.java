/*
 * A plain View that draws its rows itself, with the wheel fixed at five rows, unlike the library's
 * WheelView, which is a ListView whose number of visible rows can be changed.
 */
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.OverScroller;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * Stands in for com.wx.wheelview.widget.WheelView: a vertical wheel of VISIBLE_ITEMS rows whose
 * middle row is the selection. Dragging scrolls it, release (with the fling speed) settles on the
 * nearest row. The Holo skin draws two border lines around the middle row. Rows other than the
 * middle one use the selected text colour with textAlpha.
 */
public class WheelView<T> extends android.view.View {
    private static final int VISIBLE_ITEMS = 5;

    public enum Skin {
        Holo
    }

    /** Text sizes are in sp. */
    public static class WheelViewStyle {
        public int textSize = 16;
        public int selectedTextSize = 16;
        public int selectedTextColor = Color.BLACK;
        public int holoBorderColor = Color.GRAY;
        public float textAlpha = 0.5f;
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private ArrayWheelAdapter<T> adapter;
    private Skin skin;
    private WheelViewStyle style = new WheelViewStyle();
    private int selection;
    /** Scroll position in pixels: row i is in the middle at i * itemHeight. */
    private int offset;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setWheelData(List<T> data) {
        adapter.setData(data);
        setSelection(0);
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        invalidate();
    }

    public void setSelection(int selection) {
        this.selection = Math.max(0, Math.min(selection, count() - 1));
        scroller.forceFinished(true);
        offset = this.selection * itemHeight();
        invalidate();
    }

    public Object getSelectionItem() {
        return count() == 0 ? null : adapter.getItem(selection);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private int itemHeight() {
        return getHeight() / VISIBLE_ITEMS;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        offset = selection * itemHeight();
    }

    private float sp(int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        if (itemHeight == 0 || count() == 0) {
            return;
        }
        int middle = getHeight() / 2;
        int centre = Math.round((float) offset / itemHeight);
        for (int i = Math.max(0, centre - VISIBLE_ITEMS / 2 - 1); i <= Math.min(count() - 1, centre + VISIBLE_ITEMS / 2 + 1); i++) {
            boolean selected = i == centre;
            paint.setColor(style.selectedTextColor);
            if (!selected) {
                paint.setAlpha((int) (Color.alpha(style.selectedTextColor) * style.textAlpha));
            }
            paint.setTextSize(sp(selected ? style.selectedTextSize : style.textSize));
            float y = middle + i * itemHeight - offset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(adapter.getItem(i)), getWidth() / 2f, y, paint);
        }
        if (skin == Skin.Holo) {
            paint.setColor(style.holoBorderColor);
            paint.setStrokeWidth(2);
            canvas.drawLine(0, middle - itemHeight / 2f, getWidth(), middle - itemHeight / 2f, paint);
            canvas.drawLine(0, middle + itemHeight / 2f, getWidth(), middle + itemHeight / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0, Math.min((count() - 1) * itemHeight(), offset - (int) (event.getY() - lastY)));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                int itemHeight = Math.max(1, itemHeight());
                int target = Math.round((offset - velocity * 0.2f) / itemHeight);
                selection = Math.max(0, Math.min(count() - 1, target));
                scroller.startScroll(0, offset, 0, selection * itemHeight - offset, 300);
                postInvalidateOnAnimation();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            postInvalidateOnAnimation();
        }
    }
}
