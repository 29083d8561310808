// Stands in for gRPC's io.grpc.internal.Deframer under R8's names (setMaxMessageSize is setMaxInboundMessageSize; the full-stream decompressor was dropped).
package stream;

import io.grpc.Decompressor;
import io.grpc.internal.ReadableBuffer;

public interface Deframer {
    void request(int numMessages);

    void setMaxMessageSize(int messageSize);

    void setDecompressor(Decompressor decompressor);

    void deframe(ReadableBuffer data);

    void closeWhenComplete();

    void close();
}
