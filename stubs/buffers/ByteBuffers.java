// Stands in for Glide's ByteBufferUtil.BUFFER_REF (private in the served glide) under R8's names: the reused copy buffer.
package buffers;

import java.util.concurrent.atomic.AtomicReference;

public final class ByteBuffers {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    private ByteBuffers() {
    }
}
