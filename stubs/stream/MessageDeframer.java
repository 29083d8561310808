// Stands in for gRPC's io.grpc.internal.MessageDeframer under R8's names (its listener and stop-delivery members are package-private in the served grpc-core). A plain stand-in: it records requests, buffers and closing, and delivers no messages.
package stream;

import io.grpc.Decompressor;
import io.grpc.internal.ReadableBuffer;

import java.util.ArrayDeque;

public class MessageDeframer {
    public ThreadListener listener;
    public int maxMessageSize;
    public boolean deliveryStopped;
    private Decompressor decompressor;
    private final ArrayDeque<ReadableBuffer> unprocessed = new ArrayDeque<>();
    private int pendingDeliveries;
    private boolean closeWhenComplete;
    private boolean closed;

    public void setDecompressor(Decompressor decompressor) {
        this.decompressor = decompressor;
    }

    public boolean isClosed() {
        return closed;
    }

    public void request(int numMessages) {
        if (numMessages <= 0) {
            throw new IllegalArgumentException("numMessages must be > 0");
        }
        if (!closed) {
            pendingDeliveries += numMessages;
        }
    }

    /** A buffer that comes after closing is closed at once. */
    public void deframe(ReadableBuffer data) {
        if (closed || closeWhenComplete) {
            data.close();
            return;
        }
        unprocessed.add(data);
    }

    public void closeWhenComplete() {
        if (unprocessed.isEmpty()) {
            close();
        } else {
            closeWhenComplete = true;
        }
    }

    public void close() {
        while (!unprocessed.isEmpty()) {
            unprocessed.poll().close();
        }
        closed = true;
    }
}
