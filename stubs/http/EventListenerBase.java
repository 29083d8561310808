// Stands in for http.EventListenerBase, okhttp3.EventListener under R8's names: each okhttp
// callback is handed on to the method of the R8 form (the call as a TracedCall, the other
// arguments in their wrappers, the arguments R8 dropped left out); those do nothing, as okhttp's.
package http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import connection.ConnectionRecord;
import connection.TracedCall;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every callback below that takes okhttp's own types is final here, whereas okhttp leaves each
 * open, so a subclass can only react through the overloads above.
 */
public abstract class EventListenerBase extends EventListener {
    public void callStart(CallHandle call) {}
    public void callEnd(CallHandle call) {}
    public void callFailed(CallHandle call, IOException ioe) {}
    public void canceled(CallHandle call) {}
    public void proxySelectStart(CallHandle call, Url url) {}
    public void proxySelectEnd(CallHandle call, Url url, List proxies) {}
    public void dnsStart(CallHandle call, String domainName) {}
    public void dnsEnd(CallHandle call, String domainName, List inetAddressList) {}
    public void connectStart(TracedCall call, InetSocketAddress inetSocketAddress, Proxy proxy) {}
    public void secureConnectStart(TracedCall call) {}
    public void secureConnectEnd(TracedCall call) {}
    public void connectEnd(TracedCall call, InetSocketAddress inetSocketAddress, Proxy proxy, Handshake handshake) {}
    public void connectFailed(TracedCall call, InetSocketAddress inetSocketAddress, Proxy proxy, IOException ioe) {}
    public void connectionAcquired(TracedCall call, ConnectionRecord connection) {}
    public void connectionReleased(CallHandle call, ConnectionRecord connection) {}
    public void requestHeadersStart(TracedCall call) {}
    public void requestHeadersEnd(TracedCall call, Headers headers) {}
    public void requestBodyStart(TracedCall call) {}
    public void requestBodyEnd(TracedCall call) {}
    public void requestFailed(TracedCall call, IOException ioe) {}
    public void responseHeadersStart(TracedCall call) {}
    public void responseHeadersEnd(TracedCall call, CacheResponse response) {}
    public void responseBodyStart(TracedCall call) {}
    public void responseBodyEnd(TracedCall call) {}
    public void responseFailed(TracedCall call, IOException ioe) {}
    public void satisfactionFailure(TracedCall call, CacheResponse response) {}
    public void cacheHit(TracedCall call, CacheResponse response) {}
    public void cacheMiss(TracedCall call) {}
    public void cacheConditionalHit(TracedCall call, CacheResponse cachedResponse) {}

    /**
     * Each event wraps the call in a new TracedCall, so two events of one call never get the same
     * wrapper object, whereas okhttp hands every event the same Call.
     */
    @Override public final void callStart(Call call) { callStart(new TracedCall(call)); }
    @Override public final void callEnd(Call call) { callEnd(new TracedCall(call)); }
    @Override public final void callFailed(Call call, IOException ioe) { callFailed(new TracedCall(call), ioe); }
    @Override public final void canceled(Call call) { canceled(new TracedCall(call)); }
    @Override public final void proxySelectStart(Call call, HttpUrl url) { proxySelectStart(new TracedCall(call), new Url(url)); }
    @Override public final void proxySelectEnd(Call call, HttpUrl url, List<Proxy> proxies) { proxySelectEnd(new TracedCall(call), new Url(url), proxies); }
    @Override public final void dnsStart(Call call, String domainName) { dnsStart(new TracedCall(call), domainName); }
    @Override public final void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) { dnsEnd(new TracedCall(call), domainName, inetAddressList); }
    @Override public final void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) { connectStart(new TracedCall(call), inetSocketAddress, proxy); }
    @Override public final void secureConnectStart(Call call) { secureConnectStart(new TracedCall(call)); }
    @Override public final void secureConnectEnd(Call call, okhttp3.Handshake handshake) { secureConnectEnd(new TracedCall(call)); }
    @Override public final void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        // A null protocol, which okhttp allows on connectEnd, reaches the overload as a null
        // Handshake rather than a wrapper around null.
        connectEnd(new TracedCall(call), inetSocketAddress, proxy, protocol == null ? null : new Handshake(protocol));
    }
    @Override public final void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        connectFailed(new TracedCall(call), inetSocketAddress, proxy, ioe);
    }
    @Override public final void connectionAcquired(Call call, Connection connection) { connectionAcquired(new TracedCall(call), new ConnectionRecord(connection)); }
    @Override public final void connectionReleased(Call call, Connection connection) { connectionReleased(new TracedCall(call), new ConnectionRecord(connection)); }
    @Override public final void requestHeadersStart(Call call) { requestHeadersStart(new TracedCall(call)); }
    @Override public final void requestHeadersEnd(Call call, Request request) { requestHeadersEnd(new TracedCall(call), new Headers(request)); }
    @Override public final void requestBodyStart(Call call) { requestBodyStart(new TracedCall(call)); }
    @Override public final void requestBodyEnd(Call call, long byteCount) { requestBodyEnd(new TracedCall(call)); }
    @Override public final void requestFailed(Call call, IOException ioe) { requestFailed(new TracedCall(call), ioe); }
    @Override public final void responseHeadersStart(Call call) { responseHeadersStart(new TracedCall(call)); }
    @Override public final void responseHeadersEnd(Call call, Response response) { responseHeadersEnd(new TracedCall(call), new CacheResponse(response)); }
    @Override public final void responseBodyStart(Call call) { responseBodyStart(new TracedCall(call)); }
    @Override public final void responseBodyEnd(Call call, long byteCount) { responseBodyEnd(new TracedCall(call)); }
    @Override public final void responseFailed(Call call, IOException ioe) { responseFailed(new TracedCall(call), ioe); }
    @Override public final void satisfactionFailure(Call call, Response response) { satisfactionFailure(new TracedCall(call), new CacheResponse(response)); }
    @Override public final void cacheHit(Call call, Response response) { cacheHit(new TracedCall(call), new CacheResponse(response)); }
    @Override public final void cacheMiss(Call call) { cacheMiss(new TracedCall(call)); }
    @Override public final void cacheConditionalHit(Call call, Response cachedResponse) { cacheConditionalHit(new TracedCall(call), new CacheResponse(cachedResponse)); }
}
