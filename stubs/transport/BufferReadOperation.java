// Stands in for transport.BufferReadOperation, gRPC's CompositeReadableBuffer read operation under R8's
// names (grpc is not on the class path).
package transport;

public interface BufferReadOperation {
    int read(ReadBuffer buffer, int length, Object dest, int offset);
}
