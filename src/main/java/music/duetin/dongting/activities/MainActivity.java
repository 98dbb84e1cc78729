/*
 * Entry screen that requests storage permissions first, then location permissions, before showing
 * any fragment. If storage is refused, the activity finishes. The location answer, whether granted
 * or denied, leads to gotoNext. gotoNext loads SignFragment when the intent carries a SignData
 * under "signData", or LogoFragment otherwise, and then starts LocationService.
 */
package music.duetin.dongting.activities;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import me.yokeyword.fragmentation.SupportActivity;

import music.duetin.R;
import music.duetin.dongting.model.permission.PermissionsListener;
import music.duetin.dongting.model.permission.PermissionsUtil;
import music.duetin.dongting.service.LocationService;
import music.duetin.dongting.transport.SignData;
import music.duetin.dongting.ui.fragments.LogoFragment;
import music.duetin.dongting.ui.fragments.SignFragment;
import music.duetin.dongting.utils.BarUtils;

public class MainActivity extends SupportActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v2_main);
        // Sets the status bar to transparent before the permission prompts appear.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT, false);
        PermissionsUtil.requestPermission(this, new PermissionsListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                // The location request only starts after storage has been granted, so the two
                // prompts never overlap.
                PermissionsUtil.requestPermission(MainActivity.this, new PermissionsListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        gotoNext();
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        // Refusing location still continues to gotoNext, so LocationService is
                        // started either way.
                        gotoNext();
                    }
                }, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                finish();
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});

    }

    private void gotoNext() {
        // getSerializableExtra returns null when the intent has no "signData", which selects
        // LogoFragment.
        SignData signData = (SignData) getIntent().getSerializableExtra("signData");
        if (signData == null) {
            loadRootFragment(R.id.container, LogoFragment.newInstance());
        } else {
            loadRootFragment(R.id.container, SignFragment.newInstance(signData));
        }
        // Started after the root fragment is loaded, whichever fragment was chosen.
        startService(new Intent(this, LocationService.class));
    }
}
