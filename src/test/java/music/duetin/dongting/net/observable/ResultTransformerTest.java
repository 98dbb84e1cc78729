/*
 * Checks how ResultTransformer unwraps a parsed server response. A response with code 200 passes
 * on its payload, and any other code ends the stream with an ApiException that carries the
 * response's code and msg.
 */
package music.duetin.dongting.net.observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.entity.HttpResponseResult;

public class ResultTransformerTest {

    /**
     * Parses the JSON into an HttpResponseResult of String, sends it through the transformer
     * without a thread switch and subscribes a TestObserver, so the assertions can run at once.
     */
    private static TestObserver<String> run(String json) {
        HttpResponseResult<String> result = GsonTransformer.fromJsonObject(json, String.class);
        return Observable.just(result)
                .compose(ResultTransformer.<String>transformerNoSwitchThread())
                .test();
    }

    @Test
    public void code200GivesThePayload() {
        run("{\"code\":200,\"msg\":\"ok\",\"result\":\"payload\"}").assertValue("payload").assertComplete();
        // The payload may come under either "data" or "result", and both give the same value.
        run("{\"code\":200,\"msg\":\"ok\",\"data\":\"payload\"}").assertValue("payload").assertComplete();
    }

    @Test
    public void otherCodeBecomesApiExceptionWithCodeAndMsg() {
        TestObserver<String> observer = run("{\"code\":453,\"msg\":\"wrong code\",\"result\":\"payload\"}");
        observer.assertNoValues();
        // The single error is read directly, since assertNoValues has already shown that nothing
        // was emitted before it.
        Throwable error = observer.errors().get(0);
        assertTrue(error instanceof ApiException);
        assertEquals(453, ((ApiException) error).getCode());
        assertEquals("wrong code", error.getMessage());
    }
}
