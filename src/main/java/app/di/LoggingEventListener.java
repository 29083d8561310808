/*
 * Receives the HTTP client's per-call lifecycle callbacks and writes one log line per event, so a
 * request can be followed from start through DNS, proxy selection, connecting, headers, bodies,
 * cache decisions and failure. callStart and responseBodyStart also move a phase value stored in a
 * TraceTag attached to the call. Seven handlers pass the event to the base listener before
 * logging, and the rest only log. The class has no fields, so each event is handled from its own
 * arguments alone.
 */
package app.di;

import auth.CallPhase;
import auth.TraceTag;

import connection.ConnectionRecord;
import connection.TracedCall;

import com.google.android.gms.auth.api.proxy.nOU.HPCItHzb;

import enhance.TraceState;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import runtime.Intrinsics;

import logging.AppLogs;

import http.CacheResponse;
import http.CallHandle;
import http.EventListenerBase;
import http.Handshake;
import http.Headers;
import http.Url;

public final class LoggingEventListener extends EventListenerBase {
   @Override
   public void callEnd(CallHandle call) {
      Intrinsics.checkNotNullParameter(call, "call");
      AppLogs.appLogger.log("Request callEnd");
   }

   @Override
   public void callFailed(CallHandle call, IOException ioe) {
      Intrinsics.checkNotNullParameter(call, "call");
      // Only the event name is logged here and the IOException is dropped; connectFailed is the
      // handler that writes its exception to the log.
      AppLogs.appLogger.log("Request callFailed");
   }

   @Override
   public void callStart(CallHandle call) {
      // The parameter is a plain CallHandle, but the tag map is read through a cast to TracedCall,
      // so any other CallHandle type throws ClassCastException here and nothing is logged.
      Intrinsics.checkNotNullParameter(call, "call");
      // Tagged requests get their trace state moved to the call-start phase.
      TraceTag traceTag = TraceTag.class.cast(((TracedCall) call).state.tags.get(TraceTag.class));
      // A call without a TraceTag gives null from the lookup, and Class.cast passes null through,
      // so only tagged calls change phase. A tag that is not a TraceState would fail the cast
      // inside the branch.
      if (traceTag != null) {
         ((TraceState) traceTag).state.setValue(CallPhase.CALL_START);
      }

      // The phase is set before this line, so by the time callStart is logged the tag already
      // shows CALL_START.
      AppLogs.appLogger.log("Request callStart");
   }

   @Override
   public void canceled(CallHandle call) {
      Intrinsics.checkNotNullParameter(call, "call");
      AppLogs.appLogger.log("Request canceled");
   }

   @Override
   public void connectEnd(TracedCall call, InetSocketAddress inetSocketAddress, Proxy proxy, Handshake handshake) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
      // The proxy is checked in connectEnd and connectFailed but not in connectStart, and
      // handshake is passed on without a check.
      Intrinsics.checkNotNullParameter(proxy, "proxy");
      // The base listener sees the event first; if super throws, the log line after it is not
      // written.
      super.connectEnd(call, inetSocketAddress, proxy, handshake);
      AppLogs.appLogger.log("Request connectEnd");
   }

   @Override
   public void connectFailed(TracedCall call, InetSocketAddress inetSocketAddress, Proxy proxy, IOException ioe) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
      Intrinsics.checkNotNullParameter(proxy, "proxy");
      super.connectFailed(call, inetSocketAddress, proxy, ioe);
      // This handler logs the exception itself through logError rather than a fixed event name, so
      // the cause of a failed connect reaches the log.
      AppLogs.appLogger.logError(ioe);
   }

   @Override
   public void connectStart(TracedCall call, InetSocketAddress inetSocketAddress, Proxy proxy) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
      super.connectStart(call, inetSocketAddress, proxy);
      AppLogs.appLogger.log("Request connectStart");
   }

   @Override
   public void connectionAcquired(TracedCall call, ConnectionRecord connection) {
      Intrinsics.checkNotNullParameter(call, "call");
      AppLogs.appLogger.log("Request connectionAcquired");
   }

   @Override
   public void connectionReleased(CallHandle call, ConnectionRecord connection) {
      Intrinsics.checkNotNullParameter(call, "call");
      AppLogs.appLogger.log("Request connectionReleased");
   }

   @Override
   public void dnsEnd(CallHandle call, String domainName, List inetAddressList) {
      Intrinsics.checkNotNullParameter(call, "call");
      AppLogs.appLogger.log("Request dnsEnd");
   }

   @Override
   public void dnsStart(CallHandle call, String domainName) {
      Intrinsics.checkNotNullParameter(call, "call");
      AppLogs.appLogger.log("Request dnsStart");
   }

   @Override
   public void proxySelectEnd(CallHandle call, Url url, List proxies) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(url, "url");
      // The proxies list is handed to the base listener without a check, and only the call and url
      // are checked.
      super.proxySelectEnd(call, url, proxies);
      AppLogs.appLogger.log("Request proxySelectEnd");
   }

   @Override
   public void proxySelectStart(CallHandle call, Url url) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(url, "url");
      super.proxySelectStart(call, url);
      AppLogs.appLogger.log("Request proxySelectStart");
   }

   @Override
   public void requestBodyEnd(TracedCall call) {
      Intrinsics.checkNotNullParameter(call, "call");
      AppLogs.appLogger.log("Request requestBodyEnd");
   }

   @Override
   public void requestBodyStart(TracedCall call) {
      Intrinsics.checkNotNullParameter(call, "call");
      AppLogs.appLogger.log("Request requestBodyStart");
   }

   @Override
   public void requestFailed(TracedCall call, IOException ioe) {
      Intrinsics.checkNotNullParameter(call, "call");
      // requestFailed and responseFailed check their IOException, while callFailed accepts it
      // without a check.
      Intrinsics.checkNotNullParameter(ioe, "ioe");
      super.requestFailed(call, ioe);
      AppLogs.appLogger.log("Request requestFailed");
   }

   @Override
   public void requestHeadersEnd(TracedCall call, Headers headers) {
      Intrinsics.checkNotNullParameter(call, "call");
      AppLogs.appLogger.log("Request requestHeadersEnd");
   }

   @Override
   public void requestHeadersStart(TracedCall call) {
      Intrinsics.checkNotNullParameter(call, "call");
      AppLogs.appLogger.log("Request requestHeadersStart");
   }

   @Override
   public void responseBodyEnd(TracedCall call) {
      Intrinsics.checkNotNullParameter(call, "call");
      AppLogs.appLogger.log("Request responseBodyEnd");
   }

   @Override
   public void responseBodyStart(TracedCall call) {
      Intrinsics.checkNotNullParameter(call, "call");
      // Tagged requests get their trace state moved to the response-body phase.
      TraceTag traceTag = TraceTag.class.cast(call.state.tags.get(TraceTag.class));
      // The call here is already typed TracedCall, so no cast is needed, and the missing-tag skip
      // works as in callStart.
      if (traceTag != null) {
         ((TraceState) traceTag).state.setValue(CallPhase.RESPONSE_BODY_START);
      }

      AppLogs.appLogger.log("Request responseBodyStart");
   }

   @Override
   public void responseFailed(TracedCall call, IOException ioe) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(ioe, "ioe");
      super.responseFailed(call, ioe);
      // This handler logs a message constant defined in another class instead of a literal event
      // name.
      AppLogs.appLogger.log(HPCItHzb.bduFSpOn);
   }

   @Override
   public void responseHeadersEnd(TracedCall call, CacheResponse response) {
      Intrinsics.checkNotNullParameter(call, "call");
      AppLogs.appLogger.log("Request responseHeadersEnd");
   }

   @Override
   public void responseHeadersStart(TracedCall call) {
      Intrinsics.checkNotNullParameter(call, "call");
      AppLogs.appLogger.log("Request responseHeadersStart");
   }

   @Override
   public void satisfactionFailure(TracedCall call, CacheResponse response) {
      // The cache-related callbacks log only the event name, and their CacheResponse argument is
      // never read.
      Intrinsics.checkNotNullParameter(call, "call");
      AppLogs.appLogger.log("Request satisfactionFailure");
   }

   @Override
   public void secureConnectEnd(TracedCall call) {
      Intrinsics.checkNotNullParameter(call, "call");
      AppLogs.appLogger.log("Request secureConnectEnd");
   }

   @Override
   public void secureConnectStart(TracedCall call) {
      Intrinsics.checkNotNullParameter(call, "call");
      AppLogs.appLogger.log("Request secureConnectStart");
   }

   @Override
   public void cacheConditionalHit(TracedCall call, CacheResponse cachedResponse) {
      Intrinsics.checkNotNullParameter(call, "call");
      AppLogs.appLogger.log("Request cacheConditionalHit");
   }

   @Override
   public void cacheHit(TracedCall call, CacheResponse response) {
      Intrinsics.checkNotNullParameter(call, "call");
      AppLogs.appLogger.log("Request cacheHit");
   }

   @Override
   public void cacheMiss(TracedCall call) {
      Intrinsics.checkNotNullParameter(call, "call");
      AppLogs.appLogger.log("Request cacheMiss");
   }
}
