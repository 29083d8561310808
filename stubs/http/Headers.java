// Stands in for http.Headers, the request that okhttp3.EventListener.requestHeadersEnd reports,
// under R8's name: wraps the real okhttp3.Request.
package http;

import okhttp3.Request;

public final class Headers {
    public final Request request;

    public Headers(Request request) {
        this.request = request;
    }
}
