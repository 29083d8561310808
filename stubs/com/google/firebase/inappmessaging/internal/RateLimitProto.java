// Stands in for firebase-inappmessaging's RateLimitProto messages (the artifact is not served),
// with the builder members under the R8 names the app calls.
package com.google.firebase.inappmessaging.internal;

import java.util.HashMap;
import java.util.Map;

public final class RateLimitProto {
    private RateLimitProto() {
    }

    public static final class Counter {
        private final long value;

        private Counter(long value) {
            this.value = value;
        }

        public long getValue() {
            return value;
        }

        public static Builder newBuilder(Counter prototype) {
            Builder builder = new Builder();
            builder.value = prototype.value;
            return builder;
        }

        public static final class Builder {
            private long value;

            /** clearValue. */
            public Builder b() {
                value = 0L;
                return this;
            }

            /** setValue. */
            public Builder e(long value) {
                this.value = value;
                return this;
            }

            public Counter build() {
                return new Counter(value);
            }
        }
    }

    public static final class RateLimit {
        private final Map<String, Counter> limits;

        private RateLimit(Map<String, Counter> limits) {
            this.limits = limits;
        }

        /**
         * Unlike protobuf-lite, whose map getter gives an unmodifiable view, this stub returns its
         * own HashMap, so a caller can change the message.
         */
        public Map<String, Counter> getLimitsMap() {
            return limits;
        }

        public static Builder newBuilder(RateLimit prototype) {
            Builder builder = new Builder();
            builder.limits.putAll(prototype.limits);
            return builder;
        }

        public static final class Builder {
            private final Map<String, Counter> limits = new HashMap<>();

            /** putLimits. */
            public Builder a(String key, Counter counter) {
                // A null key or counter is stored here; protobuf-lite's putLimits throws
                // NullPointerException for either.
                limits.put(key, counter);
                return this;
            }

            public RateLimit build() {
                return new RateLimit(new HashMap<>(limits));
            }
        }
    }
}
