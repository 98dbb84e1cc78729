/*
 * Parses JSON strings into HttpResponseResult<T> with Gson, building the generic type at runtime
 * from the payload class the caller supplies. If parsing fails, the transformer logs the exception
 * and emits a result with code -1024 and the raw string as its message instead of an error. The
 * stream therefore keeps going, and callers must check the code.
 */
package music.duetin.dongting.net.observable;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import io.reactivex.ObservableTransformer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import music.duetin.dongting.net.entity.HttpResponseResult;

public class GsonTransformer {
    public static <T> ObservableTransformer<String, HttpResponseResult<T>> transformer(Class<T> tClass) {
        return observable -> observable.map(string -> {
            try {
                return fromJsonObject(string, tClass);
            } catch (Exception e) {
                Crashlytics.logException(e);
                HttpResponseResult<T> result = new HttpResponseResult<>();
                result.setCode(-1024);
                result.setMsg(string);
                return result;
            }
        });
    }

    public static <T> HttpResponseResult<T> fromJsonObject(String jsonData, Class<T> tClass) {
        // Builds the type HttpResponseResult<tClass> so Gson deserializes the data into tClass;
        // passing HttpResponseResult.class alone would lose T to erasure.
        ParameterizedTypeImpl parame = new ParameterizedTypeImpl(HttpResponseResult.class, new Class[]{tClass});
        Gson gson = new Gson();
        return gson.fromJson(jsonData, parame);
    }

    public static class ParameterizedTypeImpl implements ParameterizedType {
        private final Class raw;
        private final Type[] args;

        public ParameterizedTypeImpl(Class raw, Type[] args) {
            this.raw = raw;
            // A null argument array becomes an empty one, so getActualTypeArguments never returns
            // null.
            this.args = args != null ? args : new Type[0];
        }

        public Type[] getActualTypeArguments() {
            return args;
        }

        public Type getRawType() {
            return raw;
        }

        public Type getOwnerType() {
            return null;
        }
    }
}
