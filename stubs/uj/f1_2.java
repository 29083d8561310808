// Stands in for io.grpc.MethodDescriptor.MethodType under its R8 name (grpc is not on the class path).
package uj;

public enum f1_2 {
    UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING, UNKNOWN
}
