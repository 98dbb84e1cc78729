package com.rd;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for com.rd.PageIndicatorView: a row of dots, one per page of the ViewPager it is set
 * to, the current page's dot in the selected colour. It follows page changes, adapter changes and
 * the adapter's page count. The colours come from the library's attributes piv_selectedColor and
 * piv_unselectedColor; a layout that gives none gets pink and grey dots.
 */
public class PageIndicatorView extends View {
    private static final int DEFAULT_SELECTED_COLOR = 0xFFD81B60;
    private static final int DEFAULT_UNSELECTED_COLOR = 0xFFBDBDBD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private final int selectedColor;
    private final int unselectedColor;
    private ViewPager viewPager;
    private PagerAdapter adapter;
    private int count;
    private int selected;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            update();
        }
    };

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // The new dot is coloured at once in this stub, whereas the library can animate the
            // change between dots.
            selected = position;
            invalidate();
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter,
                                     @Nullable PagerAdapter newAdapter) {
            observe(newAdapter);
            update();
        }
    };

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
        // Only piv_selectedColor and piv_unselectedColor are read in this stub. The library also
        // reads piv_radius and piv_padding, which here are fixed at 3dp and 8dp just above. It
        // also reads piv_viewPager, so this view binds only through setViewPager, and
        // piv_animationType, so dots switch without animation.
        TypedArray a = context.obtainStyledAttributes(attrs, music.duetin.R.styleable.PageIndicatorView);
        selectedColor = a.getColor(music.duetin.R.styleable.PageIndicatorView_piv_selectedColor, DEFAULT_SELECTED_COLOR);
        unselectedColor = a.getColor(music.duetin.R.styleable.PageIndicatorView_piv_unselectedColor, DEFAULT_UNSELECTED_COLOR);
        a.recycle();
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(pageChangeListener);
        pager.addOnAdapterChangeListener(adapterChangeListener);
        observe(pager.getAdapter());
        update();
    }

    private void observe(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
    }

    private void update() {
        count = adapter == null ? 0 : adapter.getCount();
        selected = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * 2 * radius + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = count * 2 * radius + Math.max(0, count - 1) * spacing;
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }
}
