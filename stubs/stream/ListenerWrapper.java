// Stands in for gRPC's SquelchLateMessagesAvailableDeframerListener (package-private in the served grpc-core) under R8's name: hands message producers to the listener it wraps.
package stream;

import io.grpc.internal.MessageDeframer;
import io.grpc.internal.StreamListener;

public final class ListenerWrapper implements TaskRunner {
    private final MessageDeframer.Listener delegate;

    public ListenerWrapper(MessageDeframer.Listener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run(StreamListener.MessageProducer producer) {
        delegate.messagesAvailable(producer);
    }

    public void deframeFailed(Throwable cause) {
        delegate.deframeFailed(cause);
    }
}
