/*
 * Bottom-anchored dialog offering two ways to pick a photo: from the gallery or from the camera.
 * Each button dismisses the dialog and then starts the image picker's ImageGridActivity from the
 * host activity with request code 100, so the result reaches that activity's onActivityResult, not
 * this fragment. The camera button also adds a "TAKE" extra. show and dismiss wrap the base calls
 * in try/catch so exceptions there never reach the caller; only show reports them to Crashlytics.
 */
package music.duetin.dongting.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.crashlytics.android.Crashlytics;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.Objects;

import music.duetin.R;

public class PhotoSelectDialog extends DialogFragment {

    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * The request code both buttons send. Because it is private, a host checking for it in
     * onActivityResult has to use the value 100 itself.
     */
    private static final int REQUEST_CODE_SELECT = 100;
    public static final int IMAGE_ITEM_ADD = -1;

    public static PhotoSelectDialog newInstance() {

        Bundle args = new Bundle();
        PhotoSelectDialog fragment = new PhotoSelectDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Lets a tap outside the sheet close it.
        getDialog().setCanceledOnTouchOutside(true);
        View root = inflater.inflate(R.layout.v2_edit_profile_photo_dialog, container, false);
        setOnGalleryClickListener(root);
        setOnTakePhotoCLickListener(root);

        // Styles the window: translucent background, zero decor padding so MATCH_PARENT width
        // reaches the screen edges, the DialogAnimation style, and anchoring to the bottom at full
        // width and content height.
        Window window = getDialog().getWindow();

        Objects.requireNonNull(window).setBackgroundDrawableResource(R.color.translucent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.windowAnimations = R.style.DialogAnimation;
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        return root;
    }

    private void setOnGalleryClickListener(View root) {
        View view = root.findViewById(R.id.gallery);
        view.setOnClickListener(v -> {
            // The dialog is dismissed before the activity is fetched. If the fragment is no longer
            // attached, the click is dropped without opening the picker.
            dismiss();
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            Intent intent = new Intent(activity, ImageGridActivity.class);
            // Started from the activity rather than the fragment, so the result is delivered to
            // the activity with code 100.
            activity.startActivityForResult(intent, REQUEST_CODE_SELECT);
        });
    }

    private void setOnTakePhotoCLickListener(View root) {
        View view = root.findViewById(R.id.takephoto);
        view.setOnClickListener(v -> {
            dismiss();
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            Intent intent = new Intent(activity, ImageGridActivity.class);
            intent.putExtra("TAKE", true); // 是否是直接打开相机
            activity.startActivityForResult(intent, REQUEST_CODE_SELECT);
        });
    }

    /**
     * Does nothing for a null activity; otherwise shows the dialog with the tag "photoOption" on
     * that activity's support fragment manager.
     */
    public void showDialog(AppCompatActivity activity) {
        if (activity == null) {
            return;
        }
        show(activity.getSupportFragmentManager(), "photoOption");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any exception from showing is logged and swallowed, so the dialog may simply not appear,
        // with no error for the caller.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public void dismiss() {
        // Exceptions here are ignored entirely. This matters because both click handlers call
        // dismiss before starting the picker.
        try {
            super.dismiss();
        } catch (Exception ignored) {

        }
    }
}
