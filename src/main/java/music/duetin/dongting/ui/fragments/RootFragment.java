/*
 * Main shell with three pages (discovery, conversations and the user's own profile) in a ViewPager
 * that starts on the page given by RootViewModel's current selection. initParam must fill the
 * fragments array before the adapter is set, because getCount reads its length. The fragment also
 * plays a pulsing red-dot animation on demand, keeps the status bar black while shown, and
 * requires two back presses within 800 ms before default back handling runs.
 */
package music.duetin.dongting.ui.fragments;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import me.yokeyword.fragmentation.SupportFragment;

import music.duetin.BR;
import music.duetin.databinding.FragmentV2RootBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.utils.BarUtils;
import music.duetin.dongting.viewModel.RootViewModel;

public class RootFragment extends BaseFragment<FragmentV2RootBinding, RootViewModel> {

    private SupportFragment[] fragments;
    /**
     * Window in milliseconds within which a second back press is let through.
     */
    private final int OFFSET_TIME = 800;
    private final int RED_POINT_ANIM_TIME = 800;
    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * shows the toast.
     */
    private long firstTime;

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected int initContentView() {
        return viewModel.layoutId();
    }

    @Override
    protected RootViewModel initViewModel() {
        return new RootViewModel(this);
    }

    @Override
    public void initParam() {
        fragments = new SupportFragment[]{
                DiscoveryFragment.newInstance(),
                MsgConversationFragment.newInstance(),
                SelfProfileInfoFragment.newInstance()
        };
    }

    public static RootFragment newInstance() {
        Bundle args = new Bundle();
        RootFragment fragment = new RootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initChildView(FragmentV2RootBinding binding) {
        super.initChildView(binding);
        // A limit of 3 covers all three pages, so none is torn down when swiping away.
        binding.rootVp.setOffscreenPageLimit(3);
        binding.rootVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // FragmentPagerAdapter asks for an item only when the child fragment manager has
                // no fragment for that position yet.
                return fragments[i];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        binding.rootVp.setCurrentItem(viewModel.getCurrentSelected().get());
    }

    public void playRedPointAnim() {
        ImageView ivRedPoint = binding.ivRedPoint;
        if (ivRedPoint != null) {
            // Six steps alternate the scale between 1 and 2, each lasting 800 ms and delayed by
            // 800 ms times its index. The dot therefore pulses three times over 4.8 s and ends at
            // scale 1.
            for (int i = 0; i < 6; i++) {
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(i % 2 == 0 ? 1.0f : 2.0f, i % 2 == 0 ? 2.0f : 1.0f);
                valueAnimator.addUpdateListener(animation -> {
                    ivRedPoint.setScaleX((float) animation.getAnimatedValue());
                    ivRedPoint.setScaleY((float) animation.getAnimatedValue());
                });
                valueAnimator.setDuration(RED_POINT_ANIM_TIME);
                valueAnimator.setStartDelay(RED_POINT_ANIM_TIME * i);
                valueAnimator.start();
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        BarUtils.setStatusBarColor(getActivity(), 0xff000000, false);
    }

    @Override
    public boolean onBackPressedSupport() {
        long now = System.currentTimeMillis();
        // The first press, or any press more than 800 ms after the last toast, only shows the
        // toast and consumes the event. For example, with presses at 1000 ms and 1500 ms, the
        // second falls inside the window and goes to default handling.
        if (now - firstTime > OFFSET_TIME) {
            Toast.makeText(getActivity(), "double click to exit", Toast.LENGTH_SHORT).show();
            firstTime = now;
            return true;
        }
        return super.onBackPressedSupport();
    }
}
