// Stands in for io.grpc.Channel under its R8 name (grpc is not on the class path). The in-app
// messaging backend is not served: h(method, options) is newCall, and each call fails
// UNAVAILABLE when started, as a channel with no reachable server does.
package uj;

public class e_2 {
    public Call h(g1_2 method, d_2 callOptions) {
        return new Call(method);
    }

    public static final class Call {
        public final g1_2 method;
        public Throwable cancelCause;

        Call(g1_2 method) {
            this.method = method;
        }

        /** cancel. */
        public void a(String message, Throwable cause) {
            cancelCause = cause != null ? cause : new RuntimeException("CANCELLED: " + message);
        }
    }
}
