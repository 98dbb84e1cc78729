/*
 * Sends an exception report for the active user. It builds a token header and a body with the case
 * type and context, then calls ExceptionService through the shared Retrofit instance. The reply
 * stream is materialized and split into a success branch and an error branch.
 */
package music.duetin.dongting.net.oldservice;

import io.reactivex.Notification;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.observable.ResultTransformer;
import music.duetin.dongting.net.retrofit.RetrofitProvider;

public class OSSExceptionRequest {
    public void postException(int caseType, String caseContext) {
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        // Without an active user there is no token, so nothing is sent.
        if (dueter == null)
            return;

        Map<String, Object> header = new HashMap<>();
        header.put("Authorization", "Token " + dueter.getToken());
        header.put("Content-Type", "application/json");
        Map<String, Object> maps = new HashMap<>();
        maps.put("case_type", caseType);
        maps.put("case_context", caseContext);
        // materialize turns an error into an ordinary item, so neither subscriber below gets
        // onError, and share lets both filters attach to one upstream subscription.
        Observable<? extends Notification<?>> observable = RetrofitProvider.getRetrofit().create(ExceptionService.class)
                .postOSSException(header, maps).compose(ResultTransformer.transformer())
                .materialize().share();
        observable.filter(Notification::isOnNext).map(Notification::getValue)
                .subscribe(objectHttpResponseResult -> {

                });

        // Errors, including the ApiException raised for a non-200 code, arrive here as plain
        // values.
        observable.filter(Notification::isOnError).map(Notification::getError)
                .subscribe(throwable -> {

                });
    }
}
