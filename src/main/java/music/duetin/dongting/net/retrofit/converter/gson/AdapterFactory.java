/*
 * Wraps Gson's usual adapter for each type so that reading unwraps a server envelope: a JSON
 * object with a non-200 code becomes an ApiException, and when the object holds the configured
 * data key only that child is deserialized. Writing is passed through unchanged.
 */
package music.duetin.dongting.net.retrofit.converter.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import music.duetin.dongting.net.entity.ApiException;

class AdapterFactory implements TypeAdapterFactory {
    private final String dataElementName;

    public AdapterFactory(String dataElementName) {
        this.dataElementName = dataElementName;
    }

    @Override
    @SuppressWarnings(value = "unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would use
        // without it, and no recursion occurs.
        final TypeAdapter delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter elementTypeAdapter = gson.getAdapter(JsonElement.class);
        return (TypeAdapter<T>) new TypeAdapter() {
            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public Object read(JsonReader in) throws IOException {
                JsonElement element = (JsonElement) elementTypeAdapter.read(in);
                if (element.isJsonObject()) {
                    JsonObject jsonObject = element.getAsJsonObject();
                    if (jsonObject.has("code")) {
                        int code = jsonObject.get("code").getAsInt();
                        // msg is read whenever code is present, so the envelope must carry both;
                        // e.g. code 404 with msg "x" throws ApiException(404, "x"), while 200
                        // falls through.
                        String msg = jsonObject.get("msg").getAsString();
                        if (code != 200) {
                            throw new ApiException(code, msg);
                        }
                    }
                    // If the data key is absent, the whole object is parsed as the target type.
                    if (jsonObject.has(dataElementName)) {
                        element = jsonObject.get(dataElementName);
                    }
                }
                return delegate.fromJsonTree(element);
            }
        }.nullSafe();
    }
}
