/*
 * Shows a vertical stack of profile cards in a RecyclerView where only the top card can be swiped
 * up to dismiss it. While the card is dragged, the like and dislike buttons fade and shrink in
 * step with the drag, and after a swipe they animate back while clicks are blocked. A swipe adds
 * the card's user id to the active Dueter's dislike list, removes the item from viewModel.list,
 * notifies the adapter and then calls viewModel.onSwiped. removeCard does the same removal from a
 * button path, with a fade-out-and-back button animation. The fields percent and swiped carry drag
 * progress from onChildDraw into onSwiped, and they lock out drag updates until the return
 * animation ends.
 */
package music.duetin.dongting.ui.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.SharedElementCallback;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.List;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.databinding.FragmentV2HomeBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.eventhub.AnimationEvent;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.transport.GuestData;
import music.duetin.dongting.ui.view.cardswipe.CardSwipeView;
import music.duetin.dongting.utils.Debug;
import music.duetin.dongting.utils.SharedPrefsUtils;
import music.duetin.dongting.utils.anim.SlideInUpAnimator;
import music.duetin.dongting.viewModel.NewHomeViewModel;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment<FragmentV2HomeBinding, NewHomeViewModel> {

    /**
     * Animation timings in milliseconds. A full button fade-out, wait and fade-in in animBtn takes
     * 233 + 266 + 233 = 732 ms.
     */
    private final int DISAPPEAR_ANIM_DURATION = 233;
    private final int WAIT_DURATION = 266;
    private final int APPEAR_ANIM_DURATION = 233;
    /**
     * Passed through DisplayUtils.getSize to get the upward drag distance at which percent reaches
     * 1.
     */
    private final int CARD_HEIGHT = 679;
    private final int CARD_WIDTH = 694;
    private final int REQUEST_CODE = 0xCA;

    /**
     * guestData is stored under the key "guestData" only when it is non-null. The arguments bundle
     * is always set, and it is empty for null.
     */
    public static HomeFragment newInstance(GuestData guestData) {
        Bundle args = new Bundle();
        if (guestData != null) {
            args.putSerializable("guestData", guestData);
        }
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initContentView() {
        // Dereferences viewModel, so this relies on initViewModel having already run.
        return viewModel.layoutId();
    }

    @Override
    protected NewHomeViewModel initViewModel() {
        return new NewHomeViewModel(getActivity(), this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    @Override
    protected void initChildView(FragmentV2HomeBinding binding) {
        super.initChildView(binding);


        // Vertical scrolling is disabled, so cards move only through the ItemTouchHelper swipe
        // below.
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.cardSwipView.setLayoutManager(linearLayoutManager);
        binding.cardSwipView.setHasFixedSize(true);
        binding.cardSwipView.setClickable(true);
        binding.cardSwipView.setItemAnimator(new SlideInUpAnimator());
        // Removal uses the disappear timing, while change and move (the cards sliding up) use the
        // appear timing.
        binding.cardSwipView.getItemAnimator().setRemoveDuration(DISAPPEAR_ANIM_DURATION);
        binding.cardSwipView.getItemAnimator().setChangeDuration(APPEAR_ANIM_DURATION);
        binding.cardSwipView.getItemAnimator().setMoveDuration(APPEAR_ANIM_DURATION);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.cardSwipView);

        // Activity.setExitSharedElementCallback exists only from Lollipop on. When a
        // shared-element exit transition ends, the pending viewModel.action picks the follow-up: 1
        // means dislike and 2 means enjoy, and any other value does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            _mActivity.setExitSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                    super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
                    if (viewModel != null) {
                        switch (viewModel.action) {
                            case 1:
                                viewModel.disLike();
                                break;
                            case 2:
                                viewModel.enjoy();
                                break;

                        }
                        // Reset so the pending action runs once and not on a later transition.
                        viewModel.action = 0;
                    }
                }
            });
        }
    }

    /**
     * percent is the upward drag fraction, clamped to 0..1 by invalidateBtn and read by onSwiped
     * so the buttons animate back from the level they had reached. swiped is true from onSwiped
     * until animBackBtn ends, and during that time invalidateBtn ignores draw callbacks.
     */
    float percent = 0;
    boolean swiped = false;

    // Cards are dismissed by swiping them up
    ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.UP) {

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            // The card must move 12% of its height upward for the swipe to count when it is
            // released without a fling.
            return 0.12f;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // The remove duration is reset to 200 ms on every state change, because onSwiped sets
            // it to 0.
            binding.cardSwipView.getItemAnimator().setRemoveDuration(200);
            switch (actionState) {
                case ItemTouchHelper.ACTION_STATE_SWIPE:
                    // Marks the top card as being disliked while it is dragged. The flag is
                    // cleared again when the state returns to idle, and both branches are skipped
                    // on an empty list.
                    if (!ifNoneCard())
                        viewModel.list.get(0).getDisLike().set(true);
                    break;
                case ItemTouchHelper.ACTION_STATE_IDLE:
                    if (!ifNoneCard())
                        viewModel.list.get(0).getDisLike().set(false);
                    break;
            }
            Debug.log("onSelectedChanged" + actionState);
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            Debug.log(viewHolder.getAdapterPosition() + viewHolder.getLayoutPosition() + "");
            // Only the view at layout position 0, the top card, gets a swipe direction. All other
            // cards return no flags and cannot be moved.
            if (viewHolder.getLayoutPosition() != 0) {
                return makeMovementFlags(0, 0);
            }

            return makeMovementFlags(0, ItemTouchHelper.UP);
        }

        @Override
        public void onSwiped(final RecyclerView.ViewHolder viewHolder, int direction) {
            // Set first so that draw callbacks arriving during the removal no longer change
            // percent or the buttons.
            swiped = true;
            Debug.log("onSwip" + direction);
            viewHolder.itemView.setOnTouchListener(null);
            // Because of getMovementFlags this is always the top card. That is why the dislike
            // below reads list.get(0).
            int position = viewHolder.getLayoutPosition();
            if (ifNoneCard())
                return;
            // The return duration scales with the drag. With percent 0.5, the duration is
            // (long)(233 × 0.5) = 116 ms, scale runs from 0.875 to 1 and alpha runs from 0.5 to 1.
            animBackBtn(percent);
            saveDislikeToDatabase(viewModel.list.get(0).getUserId());
            // ItemTouchHelper has already animated the swiped view out. A fresh
            // DefaultItemAnimator with a remove duration of 0 therefore drops the view at once,
            // instead of playing SlideInUpAnimator's removal a second time.
            binding.cardSwipView.setItemAnimator(new DefaultItemAnimator());
            // The list must shrink before notifyItemRemoved, so that the adapter's count matches
            // the notification.
            viewModel.list.remove(position);
            Debug.log("percent:" + percent);
            binding.cardSwipView.getItemAnimator().setRemoveDuration(0);
            binding.cardSwipView.getAdapter().notifyItemRemoved(position);
            viewModel.onSwiped();
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            Debug.log("canDropOver");
            return false;
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            // dY is negative while dragging up, and invalidateBtn turns it into the fade level of
            // the buttons.
            invalidateBtn(dY);
            Debug.log("dy:" + dY);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public float getSwipeEscapeVelocity(float defaultValue) {
            // 400 replaces the default minimum fling speed that counts as a swipe.
            return super.getSwipeEscapeVelocity(400);
        }

        @Override
        public float getSwipeVelocityThreshold(float defaultValue) {
            // 400 replaces the default maximum speed that ItemTouchHelper calculates for pointer
            // movement.
            return super.getSwipeVelocityThreshold(400);
        }

        void invalidateBtn(float dy) {
            if (swiped) return;
            // For example, if the card height maps to 1000 px and dy is -250, percent is 0.25. The
            // buttons then get alpha 0.75 and scale 0.9375, and a downward drag clamps to 0.
            percent = -dy / DisplayUtils.getSize(CARD_HEIGHT);
            if (percent < 0) percent = 0;
            if (percent > 1) percent = 1;
            Debug.log("percent: " + percent);
            setBtnByPercent(percent);
        }
    };


    /**
     * Keeps a comma-separated id string on the active Dueter. With no active Dueter nothing is
     * saved. An empty value "" becomes "17", then "17,42", and ids are appended without checking
     * for repeats.
     */
    void saveDislikeToDatabase(int userId) {
        Dueter mActive = DataBaseManager.getInstance().getActivedDueter();
        if (mActive == null) return;
        if (TextUtils.isEmpty(mActive.getDislikeIds()))
            mActive.setDislikeIds("");
        if (TextUtils.isEmpty(mActive.getDislikeIds()))
            mActive.setDislikeIds(String.valueOf(userId));
        else
            mActive.setDislikeIds(mActive.getDislikeIds() + "," + userId);

        DataBaseManager.getInstance().putDueter(mActive);
    }

    /**
     * Alpha is 1 − p and scale is 1 − 0.25p. A full drag therefore leaves both buttons invisible
     * at three-quarter size.
     */
    private void setBtnByPercent(float percent) {
        binding.likeBtn.setAlpha(1 - percent);
        binding.dislikeBtn.setAlpha(1 - percent);
        binding.likeBtn.setScaleY((float) (1 - percent * .25));
        binding.likeBtn.setScaleX((float) (1 - percent * .25));
        binding.dislikeBtn.setScaleY((float) (1 - percent * .25));
        binding.dislikeBtn.setScaleX((float) (1 - percent * .25));
    }


    /**
     * Clicks are blocked until the scale animation ends, which restores them and clears swiped.
     * Only the scale animator has that listener, and both animators use the same duration. A
     * percent of 0 gives a zero-length animation.
     */
    private void animBackBtn(float percent) {
        stopClick();
        ValueAnimator btnScaleAnim = ValueAnimator.ofFloat((float) (1 - percent * .25), 1);
        btnScaleAnim.addUpdateListener(animation -> {
            binding.dislikeBtn.setScaleX((Float) animation.getAnimatedValue());
            binding.dislikeBtn.setScaleY((Float) animation.getAnimatedValue());
            binding.likeBtn.setScaleX((Float) animation.getAnimatedValue());
            binding.likeBtn.setScaleY((Float) animation.getAnimatedValue());
        });
        btnScaleAnim.setInterpolator(new LinearInterpolator());
        long duration = (long) (DISAPPEAR_ANIM_DURATION * percent);
        btnScaleAnim.setDuration(duration);
        ValueAnimator btnAlphaAnim = ValueAnimator.ofFloat(1 - percent, 1);
        btnAlphaAnim.addUpdateListener(animation -> {
            binding.dislikeBtn.setAlpha((Float) animation.getAnimatedValue());
            binding.likeBtn.setAlpha((Float) animation.getAnimatedValue());
        });
        btnAlphaAnim.setDuration(duration);
        btnAlphaAnim.setInterpolator(new LinearInterpolator());
        btnScaleAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                reviveClick();
                swiped = false;
            }
        });
        btnAlphaAnim.start();
        btnScaleAnim.start();
    }


    /**
     * Shrinks the buttons to 0.75 and fades them to 0 over 233 ms. When the shrink ends, both
     * animations play back to full size and alpha after a 266 ms delay, and clicks return when the
     * scale-back finishes.
     */
    private void animBtn() {
        stopClick();
        ValueAnimator btnScaleAnim = ValueAnimator.ofFloat(1, 0.75f);
        btnScaleAnim.addUpdateListener(animation -> {
            binding.dislikeBtn.setScaleX((Float) animation.getAnimatedValue());
            binding.dislikeBtn.setScaleY((Float) animation.getAnimatedValue());
            binding.likeBtn.setScaleX((Float) animation.getAnimatedValue());
            binding.likeBtn.setScaleY((Float) animation.getAnimatedValue());
        });
        btnScaleAnim.setInterpolator(new LinearInterpolator());
        btnScaleAnim.setDuration(DISAPPEAR_ANIM_DURATION);
        ValueAnimator btnAlphaAnim = ValueAnimator.ofFloat(1, 0);
        btnAlphaAnim.addUpdateListener(animation -> {
            binding.dislikeBtn.setAlpha((Float) animation.getAnimatedValue());
            binding.likeBtn.setAlpha((Float) animation.getAnimatedValue());
        });
        btnAlphaAnim.setDuration(DISAPPEAR_ANIM_DURATION);
        btnAlphaAnim.setInterpolator(new LinearInterpolator());

        ValueAnimator btnScaleReverseAnim = ValueAnimator.ofFloat(0.75f, 1);
        btnScaleReverseAnim.addUpdateListener(animation -> {
            binding.dislikeBtn.setScaleX((Float) animation.getAnimatedValue());
            binding.dislikeBtn.setScaleY((Float) animation.getAnimatedValue());
            binding.likeBtn.setScaleX((Float) animation.getAnimatedValue());
            binding.likeBtn.setScaleY((Float) animation.getAnimatedValue());
        });
        btnScaleReverseAnim.setDuration(APPEAR_ANIM_DURATION);
        btnScaleReverseAnim.setStartDelay(WAIT_DURATION);
        btnScaleReverseAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                reviveClick();
            }
        });

        btnScaleReverseAnim.setInterpolator(new LinearInterpolator());

        btnScaleAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing its own listeners inside the end callback makes this chained step run
                // only once.
                btnScaleAnim.removeAllListeners();
                btnAlphaAnim.setStartDelay(WAIT_DURATION);
                btnScaleReverseAnim.start();
                btnAlphaAnim.reverse();

            }
        });
        btnAlphaAnim.start();
        btnScaleAnim.start();
    }


    /**
     * Removes the child views straight from the CardSwipeView, bypassing the adapter, and leaves
     * viewModel.list unchanged. Nothing happens if the view is not found under the root.
     */
    public void clearALlCard() {

        final CardSwipeView cardSwipeView = binding.getRoot().findViewById(R.id.cardSwipView);
        if (cardSwipeView != null) {
            cardSwipeView.removeAllViews();
        }


    }

    /**
     * Restores SlideInUpAnimator after onSwiped swapped in a zero-duration DefaultItemAnimator.
     * While the shared preference "atv_need_guide" is true, it posts AnimationEvent(1) to EventBus
     * after each finished removal.
     */
    void setBtnItemAnim() {


        binding.cardSwipView.setItemAnimator(new SlideInUpAnimator() {
            @Override
            public void onRemoveFinished(RecyclerView.ViewHolder item) {
                super.onRemoveFinished(item);
                if (SharedPrefsUtils.getBoolean("atv_need_guide")) {
                    EventBus.getDefault().post(new AnimationEvent(1));
                }
            }
        });
        binding.cardSwipView.getItemAnimator().setRemoveDuration(DISAPPEAR_ANIM_DURATION);
        binding.cardSwipView.getItemAnimator().setChangeDuration(APPEAR_ANIM_DURATION);
        binding.cardSwipView.getItemAnimator().setMoveDuration(APPEAR_ANIM_DURATION);
    }

    /**
     * Removes the top card from a button action, with the slide animation and the button flash.
     * Unlike onSwiped, it writes nothing to the dislike list.
     */
    public void removeCard() {
        if (ifNoneCard()) return;
        viewModel.list.remove(0);
        setBtnItemAnim();
        binding.cardSwipView.getAdapter().notifyItemRemoved(0);
        viewModel.onSwiped();
        animBtn();


    }

    /**
     * Returns true when there is no viewModel, no list or an empty list. Whenever the viewModel
     * exists, it also re-enables clicks, so callers that return early do not leave the screen
     * locked.
     */
    boolean ifNoneCard() {
        if (viewModel ==
                null || viewModel.list == null || viewModel.list.size() == 0) {
            if (viewModel != null) {
                viewModel.getClickable().set(true);
                binding.cardSwipView.setClickable(true);
            }
            return true;
        }
        return false;
    }


    public void stopClick() {
        if (ifNoneCard()) return;
        // Only the top two cards are locked, along with the screen-wide clickable flag and the
        // RecyclerView itself.
        if (viewModel.list.size() == 1) viewModel.list.get(0).getClickAble().set(false);
        else if (viewModel.list.size() >= 2) {
            viewModel.list.get(0).getClickAble().set(false);
            viewModel.list.get(1).getClickAble().set(false);
        }
        viewModel.getClickable().set(false);
        binding.cardSwipView.setClickable(false);
    }

    void reviveClick() {

        // An empty or missing list switches the screen to the NOSONG state before ifNoneCard
        // returns early below.
        if (viewModel != null && ((viewModel.list == null || viewModel.list.size() == 0))) {
            viewModel.viewState.set(NewHomeViewModel.ViewState.NOSONG);
        }

        if (ifNoneCard()) return;
        // The new top card starts with neither like nor dislike highlighted.
        viewModel.list.get(0).getLike().set(false);
        viewModel.list.get(0).getDisLike().set(false);


        if (viewModel.list.size() == 1) {
            viewModel.list.get(0).getClickAble().set(true);
        } else if (viewModel.list.size() >= 2) {
            viewModel.list.get(0).getClickAble().set(true);
            viewModel.list.get(1).getClickAble().set(true);
        }
        viewModel.getClickable().set(true);
        binding.cardSwipView.setClickable(true);
    }

    @Override
    public void initParam() {
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }
}
