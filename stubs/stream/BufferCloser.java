// Stands in for the R8 lambda in gRPC's ApplicationThreadDeframer.deframe that closes the buffer when its producer is closed.
package stream;

import io.grpc.internal.ReadableBuffer;

import java.io.Closeable;

public final class BufferCloser implements Closeable {
    private final ReadableBuffer buffer;

    public BufferCloser(ReadableBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void close() {
        buffer.close();
    }
}
