/*
 * Inflates the fragment_v2_likeme layout as a static view, with no state, arguments or logic.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportFragment;

import music.duetin.R;

public class LikeMeFragment extends SupportFragment {

    public static LikeMeFragment newInstance() {
        Bundle args = new Bundle();
        LikeMeFragment fragment = new LikeMeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_v2_likeme, container, false);
    }
}
