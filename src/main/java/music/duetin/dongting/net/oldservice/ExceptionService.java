/*
 * Declares the Retrofit endpoint that posts an exception report with caller-supplied headers and a
 * JSON body, and returns the wrapped server response as an Observable.
 */
package music.duetin.dongting.net.oldservice;

import io.reactivex.Observable;

import java.util.Map;

import music.duetin.dongting.net.entity.HttpResponseResult;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ExceptionService {
    @POST("message/ossexception/")
    Observable<HttpResponseResult<Object>> postOSSException(@HeaderMap Map<String, Object> header, @Body Map<String, Object> body);
}
