package music.duetin.dongting.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.yokeyword.fragmentation.SupportFragment;
import music.duetin.R;

/**
 * Page 0 of the main screen: a container in which the discovery loading screen, the found user's
 * profile and the location-permission screen replace one another.
 */
public class DiscoveryFragment extends SupportFragment {

    public static DiscoveryFragment newInstance() {
        Bundle args = new Bundle();
        DiscoveryFragment fragment = new DiscoveryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        frameLayout.setId(R.id.fl_container);
        return frameLayout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After a restore the child fragment manager brings back its own fragments.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, DiscoveryLoadingFragment.newInstance(0, -1));
        }
    }
}
