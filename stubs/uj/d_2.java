// Stands in for io.grpc.CallOptions under its R8 name (grpc is not on the class path): b(options)
// copies them into a builder (a: deadline, b: executor), c(key, value) is withOption.
package uj;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class d_2 {
    public final v_2 a;
    public final Executor b;
    public final Map<Object, Object> options;

    public d_2() {
        this(new Builder());
    }

    public d_2(Builder builder) {
        a = builder.a;
        b = builder.b;
        options = new HashMap<>(builder.options);
    }

    public static Builder b(d_2 callOptions) {
        Builder builder = new Builder();
        builder.a = callOptions.a;
        builder.b = callOptions.b;
        builder.options.putAll(callOptions.options);
        return builder;
    }

    public d_2 c(Object key, Object value) {
        Builder builder = b(this);
        builder.options.put(key, value);
        return new d_2(builder);
    }

    public static final class Builder {
        public v_2 a;
        public Executor b;
        final Map<Object, Object> options = new HashMap<>();
    }
}
