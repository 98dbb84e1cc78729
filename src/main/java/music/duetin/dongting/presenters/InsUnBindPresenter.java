/*
 * Unlinks the Instagram account after the user confirms. showUnbindDialog opens a confirm dialog
 * that cannot be cancelled, and only its second button sends the request to account/release_ins/.
 * On success the WebView cookies are wiped and onThirdUnbindSuccess is called. On failure the base
 * alert dialog shows and onThirdUnBindFailed is called.
 */
package music.duetin.dongting.presenters;

import android.app.Activity;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import music.duetin.R;
import music.duetin.dongting.features.IInsUnBindFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;
import music.duetin.dongting.ui.dialog.CustomDialog;

public class InsUnBindPresenter extends AbsPresenter<NoneData, IInsUnBindFeature> {

    public InsUnBindPresenter(IInsUnBindFeature feature) {
        super(feature);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void processResult(NoneData res) {
        if (getFeature() != null) {
            // Cookies are cleared before the success callback so a later login starts without the
            // old auth session.
            clearAuthCookie(getFeature().getActivity());
            getFeature().onThirdUnbindSuccess();
        }
    }

    @Override
    public void onRefreshServerRes() {

    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setNetType(1)
                .setEnableLifecycleBind(true)
                .setEnableShowLoading(true)
                .setUrl("account/release_ins/")
                .build();
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public boolean isNeedApiExceptionAlertDialog() {
        return true;
    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        if (getFeature() != null)
            getFeature().onThirdUnBindFailed(e);
    }


    /**
     * Same cookie reset as the login flow: create the CookieSyncManager instance, then remove
     * session cookies and all stored cookies.
     */
    private void clearAuthCookie(Activity activity) {
        CookieSyncManager.createInstance(activity);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
    }

    public void showUnbindDialog() {
        // Reads the activity from the feature with no null check, so this must be called while the
        // feature is attached.
        CustomDialog dialog = new CustomDialog(getFeature().getActivity(), R.layout.v2_dialog_9);
        dialog.setCancelable(false);
        dialog.setCustomTextView(R.id.content_text, R.string.fx)
                .setOnCustomClickListener(R.id.button17, dialog1 -> {
                    dialog1.dismiss();
                    getFeature();
                })
                .setOnCustomClickListener(R.id.button18, dialog1 -> {
                    dialog1.dismiss();
                    // Confirming triggers the release request; its result arrives in processResult
                    // or onError.
                    initResFromServer();
                })
                .show();
    }
}
