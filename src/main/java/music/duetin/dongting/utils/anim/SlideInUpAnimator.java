/*
 * Keeps its own add and remove queues beside those of DefaultItemAnimator. animateAdd and
 * animateRemove only queue a holder; animateAdd also sets its start pose. RecyclerView then calls
 * runPendingAnimations, which moves each holder from its pending list to its running list,
 * dispatches the start and runs the view's ViewPropertyAnimator. The end listener restores the
 * view, dispatches the finish and, once all four lists and the default animator are idle,
 * dispatches animationsFinished. endAnimation and endAnimations cancel work, and the listeners do
 * the finishing.
 */
package music.duetin.dongting.utils.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator whose added rows slide up into place from one row height below and fade in, and
 * whose removed rows slide down by their height and fade out. Moves and changes are the default
 * ones. Durations are the animator's add/remove durations.
 */
public class SlideInUpAnimator extends DefaultItemAnimator {
    /**
     * Holders queued by animateRemove whose animation has not started; runPendingAnimations drains
     * it.
     */
    private final List<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    /**
     * Holders whose animation is running; the end listener takes each one out again.
     */
    private final List<RecyclerView.ViewHolder> runningRemovals = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> runningAdditions = new ArrayList<>();

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Ends any queued or running animation on this holder first, so a reused holder is not
        // queued twice or left at an old pose.
        endAnimation(holder);
        pendingRemovals.add(holder);
        // Returning true tells RecyclerView to call runPendingAnimations later.
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        // Start pose one item height down, so a 120 px row starts at translationY 120 and slides
        // to 0. A view with height 0 only fades in.
        holder.itemView.setTranslationY(holder.itemView.getHeight());
        holder.itemView.setAlpha(0);
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public void runPendingAnimations() {
        // Runs the default moves and changes before starting the queued removals and additions.
        super.runPendingAnimations();
        // Iterates a copy because the loop removes each holder from the list it walks.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemovals)) {
            pendingRemovals.remove(holder);
            runningRemovals.add(holder);
            dispatchRemoveStarting(holder);
            View view = holder.itemView;
            view.animate().translationY(view.getHeight()).alpha(0).setDuration(getRemoveDuration())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The ViewPropertyAnimator belongs to the view and keeps its listener,
                            // so it is cleared before a reused view animates again.
                            view.animate().setListener(null);
                            reset(view);
                            // Dispatches the finish only if the holder was still listed as
                            // running, so a second end callback reports nothing.
                            if (runningRemovals.remove(holder)) {
                                dispatchRemoveFinished(holder);
                            }
                            finishWhenDone();
                        }
                    }).start();
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdditions)) {
            pendingAdditions.remove(holder);
            runningAdditions.add(holder);
            dispatchAddStarting(holder);
            View view = holder.itemView;
            view.animate().translationY(0).alpha(1).setDuration(getAddDuration())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.animate().setListener(null);
                            reset(view);
                            if (runningAdditions.remove(holder)) {
                                dispatchAddFinished(holder);
                            }
                            finishWhenDone();
                        }
                    }).start();
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        // Cancelling a running animation ends it through its listener.
        item.itemView.animate().cancel();
        // A removal that was queued but never started still gets its finish dispatched, since
        // animateRemove returned true for it.
        if (pendingRemovals.remove(item)) {
            reset(item.itemView);
            dispatchRemoveFinished(item);
        }
        if (pendingAdditions.remove(item)) {
            reset(item.itemView);
            dispatchAddFinished(item);
        }
        super.endAnimation(item);
    }

    @Override
    public void endAnimations() {
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemovals)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdditions)) {
            endAnimation(holder);
        }
        // Running animations only need cancelling; their end listeners reset the views and
        // dispatch.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(runningRemovals)) {
            holder.itemView.animate().cancel();
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(runningAdditions)) {
            holder.itemView.animate().cancel();
        }
        super.endAnimations();
    }

    @Override
    public boolean isRunning() {
        // Busy while any of the four lists holds a holder or the default animator is still
        // running.
        return !pendingRemovals.isEmpty() || !pendingAdditions.isEmpty()
                || !runningRemovals.isEmpty() || !runningAdditions.isEmpty() || super.isRunning();
    }

    private void finishWhenDone() {
        // Called after every single end, so the finished dispatch waits for the last one.
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    private static void reset(View view) {
        view.setTranslationY(0);
        view.setAlpha(1);
    }
}
