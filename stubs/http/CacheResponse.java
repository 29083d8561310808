// Stands in for http.CacheResponse, okhttp3.Response under R8's name: wraps the real one.
package http;

import okhttp3.Response;

public final class CacheResponse {
    public final Response response;

    public CacheResponse(Response response) {
        this.response = response;
    }
}
