// Stands in for io.grpc.MethodDescriptor under its R8 name (grpc is not on the class path).
package uj;

public final class g1_2 {
    public final f1_2 a;
    public final String b;
    public final Object c;
    public final Object d;

    public g1_2(f1_2 type, String fullMethodName, Object requestMarshaller, Object responseMarshaller,
            Object schemaDescriptor, boolean idempotent, boolean safe, boolean sampledToLocalTracing) {
        a = type;
        b = fullMethodName;
        c = requestMarshaller;
        d = responseMarshaller;
    }

    /** generateFullMethodName. */
    public static String a(String fullServiceName, String methodName) {
        return fullServiceName + "/" + methodName;
    }
}
