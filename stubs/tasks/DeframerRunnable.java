// Stands in for gRPC's ApplicationThreadDeframer.InitializingMessageProducer (private in the served grpc-core) under R8's name: runs its action on the first next().
package tasks;

import app.core.DataHolder;

import io.grpc.internal.StreamListener;

import java.io.InputStream;

public class DeframerRunnable implements StreamListener.MessageProducer {
    private final DataHolder owner;
    private final Runnable action;
    private final int kind;
    private boolean initialized;

    public DeframerRunnable(DataHolder owner, Runnable action, int kind) {
        this.owner = owner;
        this.action = action;
        this.kind = kind;
    }

    /** The stand-in deframer keeps no messages, so none follows the action. */
    @Override
    public InputStream next() {
        if (!initialized) {
            action.run();
            initialized = true;
        }
        return null;
    }
}
