// Stand-in for com.google.gson.Gson as the app's R8 build renamed it (json.JsonConverter); hands on to Gson.
package json;

import com.google.gson.Gson;
import java.lang.reflect.Type;

public final class JsonConverter {
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Type type) { return gson.fromJson(json, type); }
}
