// Stands in for io.grpc.stub.ClientCalls under its R8 name (grpc is not on the class path): c is
// the stub-type call option key, b(call, request) futureUnaryCall, c(future) getUnchecked and
// a(call, t) cancelThrow's cancel. The stand-in channel's calls fail UNAVAILABLE at once.
package bk;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import uj.e_2;

public final class f_2 {
    public static final Object c = "internal-stub-type";

    private f_2() {
    }

    public static Future<Object> b(e_2.Call call, Object request) {
        CompletableFuture<Object> future = new CompletableFuture<>();
        future.completeExceptionally(new IllegalStateException(
                "UNAVAILABLE: no server for " + call.method.b));
        return future;
    }

    public static Object c(Future<?> future) {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException("Thread interrupted", e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        }
    }

    public static RuntimeException a(e_2.Call call, Throwable t) {
        call.a(null, t);
        return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
    }
}
