// Stands in for connection.TracedCall, okhttp's RealCall under R8's names: state is its original
// request, whose tags (okhttp's Request.tags) it hands on.
package connection;

import java.util.Map;

import http.CallHandle;
import okhttp3.Call;
import okhttp3.Request;

public class TracedCall extends CallHandle {
    public final RequestState state;

    public TracedCall(Call call) {
        super(call);
        this.state = new RequestState(call.request());
    }

    public static final class RequestState {
        public final Map<Class<?>, Object> tags;

        RequestState(Request request) {
            this.tags = request.getTags$okhttp();
        }
    }
}
