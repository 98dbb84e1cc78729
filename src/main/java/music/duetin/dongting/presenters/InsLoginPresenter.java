/*
 * Runs an Instagram OAuth login and trades the returned code for a token. loginIns wipes the
 * WebView cookies and opens InstagramAuthDialog. When the dialog reports a non-empty code, the
 * code is stored as a request parameter and initResFromServer posts it to account/get_token_ins/
 * while a loading indicator shows. A non-null token goes to onLoginInsSuccess; API errors show the
 * base alert dialog and then reach onLoginInsFailed.
 */
package music.duetin.dongting.presenters;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import music.duetin.R;
import music.duetin.dongting.features.IInsLoginFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.InsTokenData;
import music.duetin.dongting.ui.view.insLogin.InstagramAuthDialog;
import music.duetin.dongting.utils.SharedPrefsUtils;

public class InsLoginPresenter extends AbsPresenter<InsTokenData, IInsLoginFeature> {

    public InsLoginPresenter(IInsLoginFeature feature) {
        super(feature);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void processResult(InsTokenData res) {
        // A null result is dropped without telling the feature.
        if (res != null)
            if (getFeature() != null)
                getFeature().onLoginInsSuccess(res);
    }

    @Override
    public void onRefreshServerRes() {

    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setNetType(1)
                .setUrl("account/get_token_ins/")
                .setEnableShowLoading(true)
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
            getFeature().onLoginInsFailed(e);
    }

    public void loginIns(final Activity activity) {

        // Session and stored cookies are cleared first so the auth page cannot reuse an earlier
        // login session.
        CookieSyncManager.createInstance(activity);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();

        // The third setup argument is read from shared preferences under atv_ins_api.
        new InstagramAuthDialog(activity).setup("YOUR_INSTAGRAM_CLIENT_ID", "", SharedPrefsUtils.getString("atv_ins_api")).
                setProgressDrawable(activity.getResources().getDrawable(R.drawable.progressbar_horizontal)).
                setInstagramRequest((url, params) -> {

                    String code = params.get("code");
                    // A missing or empty code sends no request and gives the feature no callback.
                    if (!TextUtils.isEmpty(code)) {
                        putParams("code", code);
                        initResFromServer();
                    }
                }).show();
    }
}
