/*
 * Adds 1px light-grey divider lines between the visible RecyclerView rows, on top of whatever
 * MarginDecoration draws. Each line sits halfway into the margin below a child, and the last child
 * gets none.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ChatListDecoration extends MarginDecoration {
    private int dividerHeight;
    private Paint dividerPaint;
    public static ChatListDecoration newInstance(int margin) {
        return new ChatListDecoration(margin);
    }

    public ChatListDecoration(Context context, int margin) {
        super(context, margin);
    }

    public ChatListDecoration(int margin) {
        super(margin);
    }

    public ChatListDecoration(int margin, int otherMargin) {
        super(margin, otherMargin);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // The paint and line height are created on the first draw and reused for every later
        // frame.
        if (dividerPaint == null) {
            dividerHeight = 1 ;
            dividerPaint = new Paint();
            dividerPaint.setColor(0xffe3e3e3);
        }
        final int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // Stops one short of childCount, so the last visible row gets no divider; with fewer than
        // two children nothing is drawn.
        for (int i = 0 ; i < childCount - 1 ; i ++){
            View child = parent.getChildAt(i);
            float top = child.getBottom() + margin/2;
            float bottom = top + dividerHeight ;
            c.drawRect(0,top,child.getWidth(),bottom,dividerPaint);
        }
    }
}
