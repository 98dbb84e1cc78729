/*
 * Shows a four-page swipeable intro with a page indicator, and makes the status bar transparent
 * whenever the fragment becomes visible. newInstance puts the optional SignData into the
 * arguments. initChildView receives the binding and connects the pager, the fade transformer and
 * the indicator. The adapter inflates a fresh page for each position and fills it by position. The
 * transformer cross-fades pages rather than sliding them.
 */
package music.duetin.dongting.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import music.duetin.BR;
import music.duetin.R;
import music.duetin.databinding.FragmentV2SignBinding;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.ui.view.TriangleView;
import music.duetin.dongting.utils.BarUtils;
import music.duetin.dongting.viewModel.SignViewModel;

/**
 * 描述:登录页ViewPager，引导页.
 */
public class SignFragment extends BaseFragment<FragmentV2SignBinding, SignViewModel> {

    public static SignFragment newInstance(SignData data) {

        Bundle args = new Bundle();
        // A null SignData leaves the key out entirely, so code reading "signData" from these
        // arguments must handle its absence.
        if (data != null) {
            args.putSerializable("signData", data);
        }

        SignFragment fragment = new SignFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SignViewModel initViewModel() {
        return new SignViewModel(getActivity(), this);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_v2_sign;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initChildView(FragmentV2SignBinding binding) {
        super.initChildView(binding);
        binding.signPager.setAdapter(new SignPagerAdapter());
        // The transformer is set with reverse drawing order off, so pages draw in their normal
        // order while SignPagerTransformer stacks them over one another.
        binding.signPager.setPageTransformer(false, new SignPagerTransformer());
        binding.signIndicatorView.setViewPager(binding.signPager);

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility change, not just the first, so the transparent status bar is
        // reapplied each time the fragment comes back into view.
        BarUtils.setStatusBarColor(getActivity(), Color.TRANSPARENT, false);
    }

    @Override
    public void initParam() {

    }

    /**
     * Serves a fixed count of four intro pages. Each instantiateItem call inflates a new page,
     * fills it by position and attaches it, and destroyItem detaches it again.
     */
    private class SignPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself as the key object, so an identity
            // comparison is enough.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.v2_sign_pager, container, false);
            TriangleView triangleView = view.findViewById(R.id.triangleView);
            TextView pageText = view.findViewById(R.id.pageTextContainer);
            ImageView pageImage = view.findViewById(R.id.page1);
            // The triangle direction alternates from page to page (reversed on pages 0 and 2),
            // paired with that page's text and picture.
            switch (position) {
                case 0:
                    triangleView.setReverse(true);
                    pageText.setText(R.string.na);
                    pageImage.setImageResource(R.drawable.login_image_1);
                    break;
                case 1:
                    pageText.setText(R.string.nc);
                    triangleView.setReverse(false);
                    pageImage.setImageResource(R.drawable.login_image_2);

                    break;
                case 2:
                    triangleView.setReverse(true);
                    pageText.setText(R.string.nb);
                    pageImage.setImageResource(R.drawable.login_image_3);
                    break;
                case 3:
                    triangleView.setReverse(false);
                    pageText.setText(R.string.ou);
                    pageImage.setImageResource(R.drawable.login_image_5);
                    break;
                case 4:
                    triangleView.setReverse(true);
                    pageText.setText(R.string.ot);
                    pageImage.setImageResource(R.drawable.login_image_4);
                    break;
                default:
                    break;
            }
            // The page is attached here because ViewPager expects instantiateItem to add the view
            // it returns to the container.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Cancels the pager's sideways scroll with an opposite translation, so pages stay in place and
     * cross-fade. Opacity falls linearly with distance from the centre.
     */
    public class SignPagerTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            int width = page.getWidth();
            // Pages more than one page width away are made fully transparent, and their
            // translation is left as it was.
            if (position < -1 || position > 1) { // off-screen
                // This page is off-screen.
                page.setAlpha(0);

            } else if (position >= -1 && position < 0f) {// [-1,0)

                // Page on the left, position in [-1,0). For example, position -0.25 on a 1000px
                // page gives alpha 0.75 and translationX 250, pulling it back over the centre.
                page.setAlpha(position + 1);
                page.setTranslationX(width * -position);

            } else if (position >= 0f && position <= 1) { // [0,1]

                // Page on the right, position in [0,1]. For example, position 0.4 on a 1000px page
                // gives alpha 0.6 and translationX -400; at 1 it is fully transparent.
                page.setAlpha(1 - position);
                page.setTranslationX(width * -position);

            }
        }
    }
}
