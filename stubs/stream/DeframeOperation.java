// Stands in for gRPC's ApplicationThreadDeframer.CloseableInitializingMessageProducer (private in the served grpc-core) under R8's name: the initializing producer (runs its task on the first next()) whose close closes the buffer.
package stream;

import app.core.DataHolder;

import tasks.DeframerRunnable;

import java.io.Closeable;
import java.io.IOException;

public final class DeframeOperation extends DeframerRunnable implements Closeable {
    private final Closeable closer;

    public DeframeOperation(DataHolder owner, Runnable task, Closeable closer) {
        super(owner, task, 0);
        this.closer = closer;
    }

    @Override
    public void close() throws IOException {
        closer.close();
    }
}
