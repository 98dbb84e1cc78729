/*
 * Static helpers that parse JSON text into objects or lists with Gson, building a fresh Gson
 * instance on each call.
 */
package music.duetin.dongting.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JsonUtils {

    public static Object getInstanceByJson(Class<?> clazz, String jsonData) {
        return new Gson().fromJson(jsonData, clazz);
    }

    public static <T> List<T> jsonToList(String jsonString, Class<T[]> elementClass) {
        Gson gson = new Gson();
        T[] tArray = gson.fromJson(jsonString, elementClass);
        // Arrays.asList returns a fixed-size list backed by the parsed array, so calling add or
        // remove on the result throws UnsupportedOperationException.
        return Arrays.asList(tArray);
    }

    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        // Parses to JsonObject elements first because the erased type T cannot be captured in a
        // TypeToken; each element is then converted with the concrete clazz passed in.
        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);

        ArrayList<T> arrayList = new ArrayList<>();
        for (JsonObject jsonObject : jsonObjects) {
            arrayList.add(new Gson().fromJson(jsonObject, clazz));
        }

        return arrayList;
    }
}
