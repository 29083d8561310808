// Stands in for http.CallHandle, okhttp3.Call under R8's name: wraps the real call it hands on.
package http;

import okhttp3.Call;

public class CallHandle {
    public final Call call;

    public CallHandle(Call call) {
        this.call = call;
    }
}
