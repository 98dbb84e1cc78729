/*
 * The chained setters must run before the dialog is first shown, because onCreate reads the client
 * id, redirect URI and drawable once to build the authorize URL and the progress bar. onCreate
 * builds the whole layout in code: a horizontal progress bar above a WebView that fills the
 * window. Every navigation inside the WebView passes through onRedirect, which either lets it load
 * or, for the redirect URI, reports it to the listener and closes the dialog.
 */
package music.duetin.dongting.ui.view.insLogin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Instagram sign-in in a WebView: loads the OAuth authorize page and, when the page redirects to
 * the redirect URI, hands the redirect's query parameters (with "code") to the request listener
 * and closes. The code is exchanged for a token by the server, so the client secret is not used
 * here.
 */
public class InstagramAuthDialog extends Dialog {

    /**
     * Called with the full redirect URL and every query parameter in it, just before the dialog is
     * dismissed.
     */
    public interface InstagramRequest {
        void onRequest(String url, Map<String, String> params);
    }

    /**
     * Base of the page loaded in onCreate; client_id, redirect_uri and response_type=code are
     * appended to it as query parameters.
     */
    private static final String AUTHORIZE_URL = "https://api.instagram.com/oauth/authorize/";
    private String clientId;
    /**
     * Prefix a navigation URL must start with to count as the redirect; while it is null no
     * navigation is treated as one.
     */
    private String redirectUri;
    private Drawable progressDrawable;
    private InstagramRequest instagramRequest;

    public InstagramAuthDialog(Activity activity) {
        super(activity);
    }

    /**
     * Only clientId and redirectUri are kept; each setter returns this so calls can be chained.
     */
    public InstagramAuthDialog setup(String clientId, String clientSecret, String redirectUri) {
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        return this;
    }

    public InstagramAuthDialog setProgressDrawable(Drawable progressDrawable) {
        this.progressDrawable = progressDrawable;
        return this;
    }

    public InstagramAuthDialog setInstagramRequest(InstagramRequest instagramRequest) {
        this.instagramRequest = instagramRequest;
        return this;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Horizontal style so setProgress draws a 0 to 100 bar; the custom drawable replaces the
        // default only when one was given.
        final ProgressBar progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        if (progressDrawable != null) {
            progressBar.setProgressDrawable(progressDrawable);
        }
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        WebView webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once a page reaches 100 and shows again when the next load starts.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the redirect URL itself.
                return onRedirect(url);
            }
        });
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        // Set after setContentView so the dialog fills the screen instead of wrapping its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Uri.Builder percent-encodes each value, so the redirect URI's ':' and '/' survive as one
        // parameter.
        webView.loadUrl(Uri.parse(AUTHORIZE_URL).buildUpon()
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("redirect_uri", redirectUri)
                .appendQueryParameter("response_type", "code")
                .build().toString());
    }

    private boolean onRedirect(String url) {
        // A prefix test, so the redirect URI followed by "?code=..." or any extra path still
        // matches.
        if (redirectUri == null || !url.startsWith(redirectUri)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        Map<String, String> params = new HashMap<>();
        // getQueryParameter gives the first decoded value, so a name repeated in the URL keeps
        // only its first value.
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        if (instagramRequest != null) {
            instagramRequest.onRequest(url, params);
        }
        dismiss();
        return true;
    }
}
