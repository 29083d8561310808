// Stands in for http.Url, okhttp3.HttpUrl under R8's name: wraps the real one.
package http;

import okhttp3.HttpUrl;

public final class Url {
    public final HttpUrl url;

    public Url(HttpUrl url) {
        this.url = url;
    }
}
