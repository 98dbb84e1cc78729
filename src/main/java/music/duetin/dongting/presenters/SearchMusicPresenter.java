package music.duetin.dongting.presenters;

import android.text.TextUtils;

import music.duetin.dongting.features.ISearchMusicFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.SearchMusicData;

/**
 * Music search. With a non-empty "word" param it uses net type 1, otherwise net type 2 on the same
 * URL.
 */
public class SearchMusicPresenter extends AbsPresenter<SearchMusicData, ISearchMusicFeature> {


    public SearchMusicPresenter(ISearchMusicFeature iSearchMusicFeature) {
        super(iSearchMusicFeature);
    }

    @Override
    public void processResult(SearchMusicData searchMusicData) {
        if (getFeature() != null) {
            getFeature().onGetResult(searchMusicData);
        }

    }

    /**
     * The base handling runs first, then the error goes to the feature.
     */
    @Override
    public void onError(ApiException e) {
        super.onError(e);
        if (getFeature() != null) {
            getFeature().onError(e);
        }
    }

    @Override
    public void initResFromServer() {
        super.initResFromServer();
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        setDynamicalOption(false);
        // An empty or missing word is removed so the request falls through to the net type 2
        // branch. The word value must be a CharSequence or null, or the cast throws.
        if (TextUtils.isEmpty((CharSequence) getParams().get("word"))) {
            getParams().remove("word");
        }

        if (getParams() != null && getParams().containsKey("word")) {
            return builder.setEnableLifecycleBind(true)
                    .setNetType(1)
                    .setUrl("sing/search_music/")
                    .build();
        }
        return builder.setEnableLifecycleBind(true)
                .setNetType(2)
                .setUrl("sing/search_music/")
                .build();

    }

    @Override
    public void onRefreshServerRes() {

    }


    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }
}
