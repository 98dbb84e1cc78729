/*
 * View that fills a right triangle in white with antialiasing. isReverse, read from the
 * TriangleView styleable or set with setReverse, chooses whether the right angle sits at the
 * bottom left or the bottom right.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import music.duetin.R;

public class TriangleView extends View{
    private Paint paint = new Paint();
    private Path path = new Path();
    private boolean isReverse = false;

    public TriangleView(Context context, @Nullable AttributeSet attrs){
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.TriangleView);
        if(ta != null) {
            // Index 0 is the first attribute declared in the TriangleView styleable.
            this.isReverse = ta.getBoolean(0,false);
            ta.recycle();
        }

        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
    }

    /**
     * No invalidate() is called, so the new direction shows only on the next redraw.
     */
    public void setReverse(boolean reverse) {
        isReverse = reverse;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        path.reset();
        // The default path runs top-left, bottom-right, bottom-left, with its right angle at the
        // bottom left. The reversed path runs top-right, bottom-left, bottom-right. The fill
        // closes each shape without an explicit close().
        if (!isReverse){
            path.moveTo(0, 0);//此点为多边形的起点
            path.lineTo(w, h);
            path.lineTo(0, h);
        }else{
            path.moveTo(w, 0);//此点为多边形的起点
            path.lineTo(0, h);
            path.lineTo(w, h);
        }
        canvas.drawPath(path, paint);
    }
}
