// Stands in for io.grpc.Deadline under its R8 name (grpc is not on the class path): the deadline
// lies the given nanoseconds after its creation.
package uj;

public final class v_2 {
    public final long a;

    public v_2(long timeoutNanos) {
        a = System.nanoTime() + timeoutNanos;
    }
}
