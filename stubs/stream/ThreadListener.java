// Stands in for gRPC's ApplicationThreadDeframerListener (package-private in the served grpc-core) under R8's name: the stored listener and the transport-side listener it pairs.
package stream;

import io.grpc.internal.MessageDeframer;

public final class ThreadListener {
    public final ListenerWrapper storedListener;
    public final MessageDeframer.Listener transportListener;

    public ThreadListener(ListenerWrapper storedListener, MessageDeframer.Listener transportListener) {
        this.storedListener = storedListener;
        this.transportListener = transportListener;
    }
}
