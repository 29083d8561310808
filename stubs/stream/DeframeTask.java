// Stands in for the R8 lambda in gRPC's ApplicationThreadDeframer.deframe (kind 1): hands the buffer to the deframer in the holder's third slot, on failure the listener hears why and the deframer closes.
package stream;

import app.core.DataHolder;

import io.grpc.internal.ReadableBuffer;

public final class DeframeTask implements Runnable {
    private final int kind;
    private final DataHolder owner;
    private final ReadableBuffer buffer;

    public DeframeTask(int kind, DataHolder owner, ReadableBuffer buffer) {
        this.kind = kind;
        this.owner = owner;
        this.buffer = buffer;
    }

    @Override
    public void run() {
        MessageDeframer deframer = (MessageDeframer) owner.third;
        try {
            deframer.deframe(buffer);
        } catch (Throwable t) {
            ((ListenerWrapper) owner.first).deframeFailed(t);
            deframer.close();
        }
    }
}
