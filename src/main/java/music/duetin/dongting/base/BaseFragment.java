/*
 * Base Fragmentation fragment that inflates a data-binding layout, creates its view model, binds
 * it as a layout variable and forwards lifecycle, visibility and activity-result events to it.
 * onCreateView fixes the order: parameters, error panel, view model, binding, child views,
 * variable, rebind hook, then the view model's onCreate and bus registration. onDestroyView undoes
 * the last steps and clears viewModel, which is why later callbacks test it for null. A network
 * error panel is inflated per view, kept off screen, slid over the content by showNetError and
 * slid away by its retry button.
 */
package music.duetin.dongting.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.OnRebindCallback;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import music.duetin.R;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.net.entity.ApiException;

/**
 * 描述 封装fragment
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends SupportFragment implements IBaseActivity {

    protected V binding;
    protected VM viewModel;
    /**
     * Container that the error panel is added to; it is set to the binding root in onCreateView
     * and can be narrowed by setNetLayoutId.
     */
    private ViewGroup contentView;
    private View netErrorDialog;
    private TextView ftv_error;
    private View retryBtn;
    /**
     * Pixel offset from DisplayUtils.getSize(88), used as the panel's resting translation when
     * hasLaunchTitle is set.
     */
    private int headTitle;
    private boolean needPopNetError = true;

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * Transition code read by onCreateFragmentAnimator: 1 to 5 select enter and exit animation
     * pairs, 6 disables animation, and 0 or any other value keeps the library default.
     */
    private int anim;

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // fl is the default animator, changed in place for codes 1 to 5.
        FragmentAnimator fl = super.onCreateFragmentAnimator();
        switch (anim) {
            case 0:
                return super.onCreateFragmentAnimator();
            case 1:
                fl.setEnter(R.anim.l_t_r_fragment_enter);
                fl.setExit(R.anim.l_t_r_fragment_exit);
                return fl;
            case 2:
                fl.setEnter(R.anim.h_fragment_enter);
                fl.setExit(R.anim.h_fragment_exit);
                return fl;
            case 3:
                fl.setEnter(R.anim.b_t_t_fragment_enter);
                fl.setExit(R.anim.b_t_t_fragment_exit);
                return fl;
            case 4:
                fl.setEnter(R.anim.anim_pop_in);
                fl.setExit(R.anim.anim_pop_out);
                return fl;
            case 5:
                fl.setEnter(R.anim.anim_alpha_in);
                fl.setExit(R.anim.anim_alpha_out);
                return fl;
            case 6:
                return new DefaultNoAnimator();
        }
        return super.onCreateFragmentAnimator();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The subclass hooks run in this fixed order, and initParam and initNetErrorDialog run
        // before the view model exists, so neither may use viewModel.
        initParam();
        initNetErrorDialog();
        viewModel = initViewModel();
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
        initChildView(binding);
        binding.setVariable(initVariableId(), viewModel);
        binding.addOnRebindCallback(new OnRebindCallback() {
            @Override
            public void onBound(ViewDataBinding binding) {
                super.onBound(binding);
                // Runs after every rebind of the binding, including rebinds started by
                // refreshLayout.
                onBindComplete();
            }
        });
        // 关联ViewModel生命周期
        viewModel.onCreate();
        // Kept so that showNetError and the retry handler have a group to add the panel to and
        // remove it from; the cast requires the layout root to be a ViewGroup.
        contentView = (ViewGroup) binding.getRoot();
        viewModel.registerBus();
        return binding.getRoot();
    }

    public void onBindComplete() {}

    /**
     * Fragment发生错误，需要在上方容错
     */
    private boolean hasLaunchTitle = false;

    /**
     * When true, showNetError leaves the panel headTitle pixels down instead of at 0, so the area
     * above it stays visible.
     */
    public void setHasLaunchTitle(boolean hasLaunchTitle) {
        this.hasLaunchTitle = hasLaunchTitle;
    }

    /**
     * 请求失败,在fragment上层一个Error页面
     */
    @SuppressLint("InflateParams")
    public void showNetError(ApiException e) {
        ftv_error.setText(e.getApiExceptionMessage(_mActivity));
        // The panel takes the container's current size, so if this is called before the container
        // is laid out, it gets a width and height of 0.
        int width = contentView.getWidth();
        int height = contentView.getHeight();
        // Inside a ConstraintLayout the panel is pinned to all four parent edges; other containers
        // get plain margin params of the same size.
        if (contentView instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width, height);
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            netErrorDialog.setLayoutParams(params);
        } else {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(width, height);
            netErrorDialog.setLayoutParams(params);
        }

        // Removing the panel first lets showNetError run again while the panel is still shown,
        // because addView rejects a view that already has a parent.
        contentView.removeViewInLayout(netErrorDialog);
        contentView.addView(netErrorDialog);
        // The panel starts pushed down by the display height, so animating translationY to
        // headTitle or 0 over 500 ms slides it up into place.
        if (hasLaunchTitle) {
            netErrorDialog.animate().translationY(headTitle).setDuration(500).start();
        } else {
            netErrorDialog.animate().translationY(0).setDuration(500).start();
        }

    }

    public void setNetLayoutId(int layoutId) {
        // Later panels go into this descendant instead. The id must name a ViewGroup inside the
        // current container, since the result is searched for and used as the host.
        contentView = contentView.findViewById(layoutId);
    }

    private void initNetErrorDialog() {
        headTitle = DisplayUtils.getSize(88);
        netErrorDialog = getLayoutInflater().inflate(R.layout.dialog_network, null);
        ftv_error = netErrorDialog.findViewById(R.id.ftv_error);
        retryBtn = netErrorDialog.findViewById(R.id.dciv_retry);
        // Passes the inflated text size, read in pixels, through DisplayUtils.getSize and sets it
        // back in pixel units so that no further scaling applies.
        ftv_error.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.getSize((int) ftv_error.getTextSize()));
        retryBtn.setOnClickListener(view -> {
            // Retry slides the panel from translationY 0 down by the display height in 200 ms at a
            // constant rate. Only when the animation ends is the panel removed and the view
            // model's onRetry called.
            ValueAnimator animator = ValueAnimator.ofFloat(0, DisplayUtils.getDisplayHeight());
            animator.setDuration(200);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> netErrorDialog.setTranslationY((float) animation.getAnimatedValue()));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    contentView.removeView(netErrorDialog);
                    viewModel.onRetry();
                }
            });
            animator.start();
        });
        // Parks the panel one display height down before it is attached; this is the start point
        // for the slide-up in showNetError.
        netErrorDialog.setY(DisplayUtils.getDisplayHeight());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // viewModel is null before onCreateView and after this teardown, and clearing it makes the
        // visibility, lazy-init, result and refresh paths skip the view model.
        if (viewModel != null) {
            // 解除ViewModel生命周期感应
            viewModel.unRegisterBus();
            viewModel.onDestroy();
            viewModel = null;
        }
    }

    /**
     * 加载页面
     */
    public void refreshLayout() {
        if (null != viewModel) {
            // Setting the variable again schedules a rebind, which in turn fires onBindComplete;
            // this does nothing once the view model has been cleared.
            binding.setVariable(initVariableId(), viewModel);
        }
    }

    /**
     * view可见的时候，启动流程
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Visibility maps to the view model's onResume, and the null check covers calls made after
        // onDestroyView.
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    public void start(BaseFragment toFragment, int anim) {
        // Stores the code on the target fragment before starting it, so that the target's
        // onCreateFragmentAnimator uses it.
        toFragment.setAnim(anim);
        super.start(toFragment);
    }

    public BaseFragment<V, VM> setAnim(int anim) {
        this.anim = anim;
        return this;
    }

    /**
     * view不可见的时候，停止流程
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (null != viewModel) {
            viewModel.onPause();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // On Fragmentation's lazy-init callback, the subclass's initData runs first and the view
        // model's onLazyInited runs after it.
        initData();
        if (viewModel != null) {
            viewModel.onLazyInited();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != viewModel) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * fragment填充布局
     *
     * @return layoutRes
     */
    protected abstract int initContentView();

    /**
     * 初始化ViewModel绑定时的BR_id
     *
     * @return BR.id
     */
    protected abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return Viewmodel对象
     */
    protected abstract VM initViewModel();

    protected void initChildView(V binding) {}

    public void onRetry() {}

    @Override
    public void initData() {}

}
