/*
 * Runs requests described by NetOption through one reusable Rx chain and reports each result to an
 * INetworkCallback on the main thread. refresh and loadMore check the isLoadingMore flag, then
 * hand the option to startRequest. startRequest either pushes the option into the live
 * RequestObservable or builds a new chain that switchMaps each option to onRequsestApi.
 * onRequsestApi picks the Retrofit call by method and header need, adds the user token to the
 * header map, and composes retry, parsing and result steps.
 */
package music.duetin.dongting.net.newnetwork;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.observable.ApiExceptionTransformer;
import music.duetin.dongting.net.observable.GsonTransformer;
import music.duetin.dongting.net.observable.RequestObservable;
import music.duetin.dongting.net.observable.ResultTransformer;
import music.duetin.dongting.net.observable.RetryTransformer;
import music.duetin.dongting.net.retrofit.RetrofitProvider;
import music.duetin.dongting.transport.BaseData;
import music.duetin.dongting.ui.dialog.SpinLoadingDialog;

public class NetworkRequest<R extends BaseData> {
    private RequestObservable<NetOption> requestObservable;
    private INetworkCallback<R> callback;
    /**
     * True from refresh or loadMore until the subscriber sees a result, an error or completion;
     * while it is true, both refuse new requests.
     */
    private boolean isLoadingMore;

    private SpinLoadingDialog spinLoadingDialog;

    public void setCallback(INetworkCallback callback) {
        this.callback = callback;
    }


    /**
     * Reusing the live chain means only the option is new: the context, lifecycle transformer and
     * loading-dialog choice of a later call are ignored until the chain is disposed.
     */
    private void startRequest(Context context, NetOption NetOption, LifecycleTransformer<R> transformer) {
        if (requestObservable != null && !requestObservable.isDisposed()) {
            // switchMap drops the inner request still running for an earlier option, so an older
            // result that has not yet arrived never reaches the callback.
            requestObservable.request(NetOption);
        } else {
            if (requestObservable != null) {
                requestObservable = null;
            }
            // Built only when no chain exists or the old one is disposed, as after destroy().
            requestObservable = new RequestObservable<>(NetOption);
            Observable observable = requestObservable.switchMap(this::onRequsestApi);
            // The lifecycle transformer is applied only when the option asks for it and one was
            // passed in.
            if (NetOption.enableLifecycleBind() && transformer != null) {
                observable = observable.compose(transformer);
            }
            // The dialog needs the support FragmentManager, so it is shown only for an
            // AppCompatActivity context; any earlier dialog is dismissed first so that only one is
            // showing.
            if (NetOption.enableShowLoading() && context instanceof AppCompatActivity) {

                if (spinLoadingDialog != null) {
                    spinLoadingDialog.dismiss();
                    spinLoadingDialog = null;
                }
               spinLoadingDialog= SpinLoadingDialog.newInstance();
               spinLoadingDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "loading");

            }
                // observeOn moves the result, error and completion handlers to the main thread;
                // onRequsestApi has already put the network work on the io scheduler.
                observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            isLoadingMore = false;

                            // The result is cast unchecked to R, so the option's clazz has to
                            // produce an R.
                            if (callback != null)
                                callback.onGetResult((R) data);
                            if (spinLoadingDialog != null)
                                spinLoadingDialog.dismiss();
                        }, e -> {
                            if (spinLoadingDialog != null)
                                spinLoadingDialog.dismiss();
                            isLoadingMore = false;
                            // Any Throwable from the chain is turned into an ApiException before
                            // it reaches onError.
                            ApiException e1 = ApiExceptionTransformer.tranformApiExpection((Throwable) e);
                            if (callback != null)
                                callback.onError(e1);
                        }, () -> isLoadingMore = false);



        }

    }

    /**
     * After dispose, isDisposed() is true, so the next startRequest builds a new chain.
     */
    public void destroy() {
        if (requestObservable != null)
            requestObservable.dispose();
    }

    /**
     * Returns false and sends nothing while a request is running or when the option reports no
     * further page; loadMore leaves the query map as the caller set it.
     */
    public boolean loadMore(Context context, NetOption NetOption, LifecycleTransformer<R> transformer) {
        if (!isLoadingMore && NetOption.hasMorePage()) {
            isLoadingMore = true;
            startRequest(context, NetOption, transformer);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unlike loadMore, this ignores hasMorePage when deciding whether to run. With paging on, it
     * first writes page 1 into the query map, so a query map of {page=3} is sent as {page=1}.
     */
    public boolean refresh(Context context, NetOption NetOption, LifecycleTransformer<R> transformer) {
        if (isLoadingMore) {
            return false;
        } else {
            if (NetOption.hasMorePage() && NetOption.getQueryMap() != null) {

                NetOption.getQueryMap().put("page", 1);

            }
            isLoadingMore = true;
            startRequest(context, NetOption, transformer);
            return true;
        }
    }

    /**
     * Public so it can serve as the switchMap function; returns null for any net type other than
     * POST or GET.
     */
    public Observable<R> onRequsestApi(NetOption option) {

        Observable observable;
        switch (option.getNetType()) {
            case NetOption.NETTYPE_POST:
                //不需要登录认证
                if (option.isDontNeedHeader()) {
                    // Retry is composed first, on the raw String stream, so errors raised by the
                    // parsing and result steps after it arise downstream of it.
                    observable = RetrofitProvider.getRetrofit().create(NetService.class)
                            .post(option.getUrl(), option.getMap(), option.getQueryMap())
                            .compose(RetryTransformer.transformer(option.ennableRetry(), option.getRetryCount()))
                            .compose(GsonTransformer.transformer(option.getaClass()))
                            .compose(ResultTransformer.transformerNoSwitchThread())
                            .subscribeOn(Schedulers.io());

                    //需要登录认证
                } else {
                    // The token comes from the active Dueter held by DataBaseManager; with no such
                    // user, or an empty token, the header map is sent unchanged.
                    Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
                    if (dueter != null && !TextUtils.isEmpty(dueter.getToken())) {
                        // These puts change the option's own header map, so the entries stay in it
                        // for later requests that reuse the same option.
                        option.getHeader().put("Authorization", "Token " + dueter.getToken());
                        option.getHeader().put("Content-Type", "application/json");
                    }
                    observable = RetrofitProvider.getRetrofit().create(NetService.class)
                            .post(option.getHeader(), option.getUrl(), option.getMap(), option.getQueryMap())
                            .compose(RetryTransformer.transformer(option.ennableRetry(), option.getRetryCount()))
                            .compose(GsonTransformer.transformer(option.getaClass()))
                            .compose(ResultTransformer.transformerNoSwitchThread())
                            .subscribeOn(Schedulers.io());
                }
                return observable;
            case NetOption.NETTYPE_GET:
                //不需要登录认证
                if (option.isDontNeedHeader()) {
                    observable = RetrofitProvider.getRetrofit().create(NetService.class)
                            .get(option.getUrl(), option.getQueryMap())
                            .compose(RetryTransformer.transformer(option.ennableRetry(), option.getRetryCount()))
                            .compose(GsonTransformer.transformer(option.getaClass()))
                            .compose(ResultTransformer.transformerNoSwitchThread())
                            .subscribeOn(Schedulers.io());

                    //需要登录认证
                } else {
                    Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
                    if (dueter != null && !TextUtils.isEmpty(dueter.getToken())) {
                        option.getHeader().put("Authorization", "Token " + dueter.getToken());
                        option.getHeader().put("Content-Type", "application/json");
                    }
                    observable = RetrofitProvider.getRetrofit().create(NetService.class)
                            .get(option.getHeader(), option.getUrl(), option.getQueryMap())
                            .compose(RetryTransformer.transformer(option.ennableRetry(), option.getRetryCount()))
                            .compose(GsonTransformer.transformer(option.getaClass()))
                            .compose(ResultTransformer.transformerNoSwitchThread())
                            .subscribeOn(Schedulers.io());
                }
                return observable;

            default:
                return null;
        }
    }
}
