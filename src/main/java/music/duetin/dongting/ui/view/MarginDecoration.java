/*
 * RecyclerView decoration that only adds vertical space. It puts margin above each item, and when
 * fTopMargin is nonzero it also puts that larger gap above the first item and below the last.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MarginDecoration extends RecyclerView.ItemDecoration {
    protected final int margin;
    protected final int fTopMargin;

    /**
     * The dimension resource is resolved to whole pixels here, so margin is always in pixels.
     */
    public MarginDecoration(Context context, @DimenRes int fMargin) {
        this.margin = context.getResources().getDimensionPixelSize(fMargin);
        this.fTopMargin = 0;
    }

    public MarginDecoration(int fMargin) {
        this.margin = fMargin;
        this.fTopMargin = 0;
    }

    public MarginDecoration(int fMargin,int topMargin){
        this.fTopMargin = topMargin;
        this.margin = fMargin;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With fTopMargin 0, every item, the first included, gets margin above. Otherwise, with
        // two or more items, the first gets fTopMargin above, the last gets margin above and
        // fTopMargin below, and the rest get margin. A single item gets only fTopMargin above and
        // nothing below.
        if (fTopMargin != 0){
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter.getItemCount() > 1){
                if (position == 0){
                    outRect.set(0,fTopMargin,0,0);
                }else if (position == adapter.getItemCount()-1){
                    outRect.set(0,margin,0,fTopMargin);
                }else{
                    outRect.set(0, margin, 0, 0);
                }
            }else {
                outRect.set(0,fTopMargin,0,0);
            }
        }else{
            outRect.set(0, margin, 0, 0);
        }
    }
}
