// Stands in for gRPC's ApplicationThreadDeframer.CloseableInitializingMessageProducer (private in the served grpc-core) under R8's name: runs its task on the first next(); close closes the buffer.
package stream;

import app.core.DataHolder;

import io.grpc.internal.StreamListener;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class DeframeOperation implements StreamListener.MessageProducer, Closeable {
    private final DataHolder owner;
    private final Runnable task;
    private final Closeable closer;
    private boolean initialized;

    public DeframeOperation(DataHolder owner, Runnable task, Closeable closer) {
        this.owner = owner;
        this.task = task;
        this.closer = closer;
    }

    /** The stand-in deframer keeps no messages, so none follows the task. */
    @Override
    public InputStream next() {
        if (!initialized) {
            task.run();
            initialized = true;
        }
        return null;
    }

    @Override
    public void close() throws IOException {
        closer.close();
    }
}
