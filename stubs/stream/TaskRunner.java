// Stands in for gRPC's MessageDeframer.Listener.messagesAvailable as ApplicationThreadDeframer uses it (the stored listener, package-private in the served grpc-core) under R8's names.
package stream;

import io.grpc.internal.StreamListener;

public interface TaskRunner {
    void run(StreamListener.MessageProducer producer);
}
