/*
 * Base for view models that hold their activity, fragment and dialog only through weak references,
 * so the view model does not keep them from being collected; each getter returns null once its
 * reference is cleared or was never set. Subclasses supply a layout id and may override the empty
 * hooks for lazy init, state saving and restoring, activity results and back presses.
 */
package com.peldetra.mvvm;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * viewModel基类
 */
public abstract class ViewModel {
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Fragment> fragmentWeakReference;
    private WeakReference<DialogInterface> dInterface;

    public DialogInterface getDialogInterface() {
        if (dInterface == null) {
            return null;
        }
        return dInterface.get();
    }

    /**
     * A null dialog is ignored and the previous reference is kept.
     */
    public void setDialogInterface(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            if (this.dInterface != null) {
                // Only the old reference is cleared before being replaced; the dialog itself is
                // untouched.
                this.dInterface.clear();
                this.dInterface = null;
            }
            this.dInterface = new WeakReference<>(dialogInterface);
        }
    }

    private int variableId;

    public Activity getActivity() {
        if (activityWeakReference != null) {
            return activityWeakReference.get();
        }
        return null;
    }

    /**
     * Unlike the other setters, a null activity is still wrapped, so getActivity then returns
     * null.
     */
    public void setActivity(Activity activity) {
        if (this.activityWeakReference != null) {
            this.activityWeakReference.clear();
            this.activityWeakReference = null;
        }
        this.activityWeakReference = new WeakReference<>(activity);
    }

    public abstract int layoutId();

    public int getVariableId() {
        return variableId;
    }

    public Fragment getFragment() {
        if (fragmentWeakReference != null) {
            return fragmentWeakReference.get();
        }
        return null;
    }

    public void setFragment(Fragment fragment) {
        // A null fragment leaves the current reference in place.
        if (fragment == null) {
            return;
        }
        if (this.fragmentWeakReference != null) {
            this.fragmentWeakReference.clear();
            this.fragmentWeakReference = null;
        }
        this.fragmentWeakReference = new WeakReference<>(fragment);
    }

    public void onLazyInited() {

    }

    public void onSaveInstanceState(Bundle outState) {

    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onBackPressed() {

    }

}
