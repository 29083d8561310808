// Stands in for transport.ReadBuffer, gRPC's ReadableBuffer under R8's names (grpc is not on the class
// path): readBytes copies length bytes into dest at offset.
package transport;

public interface ReadBuffer {
    void readBytes(byte[] dest, int offset, int length);
}
