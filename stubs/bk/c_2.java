// Stands in for io.grpc.stub.ClientCalls.StubType under its R8 name (grpc is not on the class path).
package bk;

public enum c_2 {
    BLOCKING, FUTURE, ASYNC
}
