// Stands in for app.typed.RequestParams, the InMobi AdMob adapter's request extras (parameter map and keywords) under R8's name (not served).
package app.typed;

import java.util.HashMap;

public final class RequestParams {
    public final HashMap<String, String> extras;
    public final String keywords;

    public RequestParams(HashMap<String, String> extras, String keywords) {
        this.extras = extras;
        this.keywords = keywords;
    }
}
