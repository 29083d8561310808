// Stands in for firebase-inappmessaging's GrpcClient (not served): a is its blocking stub, whose
// a is the channel and b the call options.
package cg;

public final class p_2 {
    public final Stub a;

    public p_2(uj.e_2 channel) {
        a = new Stub(channel, new uj.d_2());
    }

    public static final class Stub {
        public final Object a;
        public final Object b;

        public Stub(Object channel, Object callOptions) {
            a = channel;
            b = callOptions;
        }
    }
}
