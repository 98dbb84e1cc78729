/*
 * Base for presenters that fetch one result type R from the server and hand it to a feature.
 * Subclasses fill the body, query and header maps through the chainable put methods, then call
 * initResFromServer or loadMoreResFromServer. Those calls lazily create a NetworkRequest with this
 * object as its callback and a NetOption built by the subclass. Replies come back through
 * onGetResult, which records paging and calls processResult, and failures come back through
 * onError.
 */
package music.duetin.dongting.presenters;

import android.widget.Toast;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import music.duetin.DuetinApplicaition;
import music.duetin.dongting.base.ILifecycle;
import music.duetin.dongting.features.IBaseFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.INetworkCallback;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.net.newnetwork.NetworkRequest;
import music.duetin.dongting.transport.BaseData;

public abstract class AbsPresenter<R extends BaseData, F extends IBaseFeature>
        implements ILifecycle, INetworkCallback<R> {
    private boolean isInited;
    private F feature;
    private NetworkRequest<R> networkRequest;
    private Map<String, Object> params;
    private Map<String, Object> queryMap;
    private Map<String, Object> header;
    private NetOption netOption;
    private int total;
    private int page;

    private Class<R> claz;
    /**
     * When true, initNetService rebuilds netOption before every request; otherwise the first
     * option built is reused for the presenter's life.
     */
    private boolean dynamicalOption = false;

    public AbsPresenter(F feature) {
        this.feature = feature;
        this.params = new HashMap<String, Object>();
        this.queryMap = new HashMap<String, Object>();
        this.header = new HashMap<String, Object>();

        Type type = getClass().getGenericSuperclass();
        // Reads R from the generic superclass, e.g. NoneData for AddFriendPresenter. This works
        // only when the runtime class directly extends AbsPresenter with a concrete type argument;
        // otherwise the cast fails.
        claz = (Class<R>) ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public int getPage() {
        return page;
    }

    public AbsPresenter putParams(String key, Object value) {
        // The maps become null in onDestroy, so this and the other put and remove methods do
        // nothing after it. Returning this allows calls to be chained.
        if (params != null) {
            params.put(key, value);
        }
        return this;
    }

    public AbsPresenter clearParams() {
        if (params != null) {
            params.clear();
        }
        return this;
    }

    public AbsPresenter removeParams(Object key) {
        if (params != null) {
            params.remove(key);
        }
        return this;
    }

    public AbsPresenter putQueryParams(String key, Object value) {
        if (queryMap != null) {
            queryMap.put(key, value);
        }
        return this;
    }

    public AbsPresenter removeQueryParams(Object key) {
        if (queryMap != null) {
            queryMap.remove(key);
        }
        return this;
    }

    public AbsPresenter putHeader(String key, Object value) {
        if (header != null) {
            header.put(key, value);
        }
        return this;
    }

    public AbsPresenter removeHeader(String key) {
        if (header != null) {
            header.remove(key);
        }
        return this;
    }

    public void setPage(int pageNum) {
        this.page = pageNum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isInited() {
        return this.isInited;
    }

    private void initNetService() {
        if (networkRequest == null) {
            networkRequest = new NetworkRequest<>();
            networkRequest.setCallback(this);
        }

        if (netOption == null || dynamicalOption == true) {
            // The builder already holds the class to parse into and the presenter's current maps
            // before the subclass adds its URL and flags.
            netOption = getNetOptionBuilder(NetOption.NetOptionBuilder.builder()
                    .setClazz(claz).setMap(params).setHeader(header).setQueryMap(queryMap));
        }
    }

    public void initResFromServer() {
        if (!isNeedNetServer()) {
            return;
        }

        initNetService();

        if (networkRequest == null || feature == null || netOption == null) {
            return;
        }

        // onRefreshServerRes runs only when refresh returns true.
        if (networkRequest.refresh(feature.getActivity(), netOption, feature.getBindiingLifecycle())) {
            onRefreshServerRes();
        }
    }

    public void loadMoreResFromServer() {
        if (isNeedNetServer()) {

            initNetService();

            if (netOption == null || networkRequest == null || feature == null) {
                return;
            }

            // Asks for the page after the last one received, e.g. page 2 sends page=3; page starts
            // at 0, so the first load-more asks for 1.
            putQueryParams("page", page + 1);

            networkRequest.loadMore(feature.getActivity(), netOption, feature.getBindiingLifecycle());
        }
    }

    @Override
    public void onGetResult(R result) {
        // Set even for a null result, so isInited means that a reply arrived, not that data was
        // processed.
        this.isInited = true;
        if (result != null) {
            // Paging is copied only when the reply carries some, so a reply with page 0 and total
            // 0 keeps the earlier values.
            if (result.getPage() != 0 || result.getTotal() != 0) {
                setPage(result.getPage());
                setTotal(result.getTotal());
            }

            processResult(result);

        }
    }

    public F getFeature() {
        return feature;
    }

    @Override
    public void onError(ApiException exception) {
        // Subclasses opt in by overriding isNeedApiExceptionAlertDialog; the toast uses the
        // application context but is skipped when no activity is attached.
        if (isNeedApiExceptionAlertDialog()) {
            if (this.getFeature() == null || this.getFeature().getActivity() == null) {
                return;
            }
            Toast.makeText(DuetinApplicaition.getInstance(), exception.getApiExceptionMessage(DuetinApplicaition.getInstance()), Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isNeedApiExceptionAlertDialog() {
        return false;
    }

    @Override
    public void onDestroy() {
        // With feature nulled below, later refresh or load-more calls stop at the feature check
        // and send nothing.
        if (networkRequest != null) {
            networkRequest.destroy();
            networkRequest = null;
        }

        if (netOption != null) {
            netOption = null;
        }

        if (feature != null) {
            feature = null;
        }

        if (queryMap != null) {
            queryMap.clear();
            queryMap = null;
        }
        // params is dropped but not cleared, as a request still in flight sends this same map.
        if (params != null) {
            params = null;
        }
    }

    public abstract void onRefreshServerRes();

    public abstract void processResult(R result);

    public abstract boolean isNeedNetServer();

    public void setDynamicalOption(boolean dynamicalOption) {
        this.dynamicalOption = dynamicalOption;
    }

    /**
     * Called from initNetService with a builder that already holds the class and maps; the
     * subclass adds its URL and flags and returns the built option.
     */
    public abstract NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder);
}
