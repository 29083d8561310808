// Stands in for io.grpc.protobuf.lite.ProtoLiteUtils' message marshaller under its R8 name (grpc
// is not on the class path): it knows the message by its default instance.
package ak;

public final class b_2 {
    public final Object a;

    public b_2(Object defaultInstance) {
        a = defaultInstance;
    }
}
