/*
 * Shown when location access is missing. Its button opens the system settings through
 * PermissionsUtil. Each time the fragment becomes visible again after lazy init has run, it
 * rechecks both coarse and fine location. When both are granted, it replaces itself with
 * DiscoveryLoadingFragment.newInstance(0, -1) without adding a back-stack entry.
 */
package music.duetin.dongting.ui.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportFragment;

import music.duetin.R;
import music.duetin.dongting.model.permission.PermissionsUtil;

public class LocationPermissionFragment extends SupportFragment {

    /**
     * Set in onLazyInitView, so the permission check in onSupportVisible only runs once lazy init
     * has happened.
     */
    private boolean isLazyInited;

    public static LocationPermissionFragment newInstance() {
        Bundle args = new Bundle();
        LocationPermissionFragment fragment = new LocationPermissionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View  view = inflater.inflate(R.layout.fragment_v2_no_permission, container, false);
        view.findViewById(R.id.settingBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionsUtil.gotoSetting(view.getContext());

            }
        });

        return view;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (isLazyInited) {
            if (hasPermission()) {
                replaceFragment(DiscoveryLoadingFragment.newInstance(0, -1), false);
            }
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        isLazyInited = true;
    }

    private boolean hasPermission() {
        int challenge = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
        int challenge2 = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        // Both coarse and fine location must be granted, and either one alone still keeps this
        // screen.
        return challenge == PackageManager.PERMISSION_GRANTED && challenge2 == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves the back press unconsumed, so it is handled further up.
        return false;
    }
}
