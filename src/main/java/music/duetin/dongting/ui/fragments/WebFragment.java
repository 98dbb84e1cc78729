/*
 * Shows a web page with a loading progress bar, using a view it inflates itself in onCreateView,
 * which is why the layout, variable id and view-model hooks return 0, 0 and null. The URL arrives
 * through newInstance both on a field and in the arguments, and the arguments are used when the
 * field is empty.
 */
package music.duetin.dongting.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import music.duetin.R;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;

public class WebFragment extends BaseFragment {

    private String url ;
    public static WebFragment newInstance(String url) {

        Bundle args = new Bundle();
        args.putString("url", url);

        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        // Set directly on the fresh instance. If the system recreates the fragment, this field
        // starts out null and onCreateView falls back to the "url" argument.
        fragment.url = url ;
        return fragment;
    }

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public void initParam() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v2_web_container, null, false);
        WebView web = view.findViewById(R.id.web);
        ProgressBar progressBar = view.findViewById(R.id.progress);
        web.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides only once progress reports 100, and it reappears for any later
                // load that reports a lower value.
                if (newProgress==100){
                    progressBar.setVisibility(View.GONE);
                }else{
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
        if (url == null && getArguments() != null) {
            url = getArguments().getString("url");
        }
        web.loadUrl(url);
        return view;
    }
}
