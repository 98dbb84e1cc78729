/*
 * A chat list that stacks from the end so the newest item sits at the bottom. It jumps back to the
 * last item whenever its height shrinks. When a scroll comes to rest at the top, it tells an
 * OnScrollTopListener, at most once every two seconds. The top check uses the overridden
 * canScrollVertically, which works from the scroll offset and range.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class ChatRecyclerView extends RecyclerView {
    private OnScrollTopListener scrollTop;
    private long throttleTime;
    public ChatRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager layoutManager =  new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                       int oldRight, int oldBottom) {
                // Only a smaller bottom edge triggers the jump. The scroll is posted so it runs
                // after the current layout pass, once the new height is in effect.
                if (bottom < oldBottom) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (getAdapter().getItemCount() > 0) {
                                scrollToPosition(getAdapter().getItemCount() - 1);
                            }
                        }
                    });
                }
            }
        });

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Throttle: the first idle state always notifies, and later ones notify only if
                // more than 2000ms have passed since the last notice. For example, idle at 0ms
                // notifies, idle at 1500ms is ignored without resetting the clock, and idle at
                // 2600ms notifies again.
                if (newState== RecyclerView.SCROLL_STATE_IDLE){
                    if (throttleTime==0){
                        throttleTime = System.currentTimeMillis() ;
                        notifyTopScroll() ;
                    }else{
                        if (System.currentTimeMillis()-throttleTime>2000){
                            notifyTopScroll() ;
                            throttleTime = System.currentTimeMillis() ;
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Computed from offset and range rather than asked of the layout manager. A range of 0
        // means the content fits, so neither direction counts as scrollable.
        final int offset = computeVerticalScrollOffset();
        final int range = computeVerticalScrollRange() - computeVerticalScrollExtent();
        if (range == 0) return false;
        if (direction < 0) {
            return offset > 0;
        } else {
            // Downward scrolling counts as finished one pixel early: with a range of 500, an
            // offset of 499 already counts as the bottom.
            return offset < range - 1;
        }
    }

    private void notifyTopScroll (){

        // Fires only when the list cannot scroll further up, meaning it is at the top, and only if
        // a listener has been set.
        if(!canScrollVertically(-1) && scrollTop!=null){
            scrollTop.onScrollTop();
        }
    }

    public void setScrollTop(OnScrollTopListener scrollTop) {
        this.scrollTop = scrollTop;
    }

    public interface  OnScrollTopListener{
        void onScrollTop() ;
    }
}
