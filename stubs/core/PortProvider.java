// Stands in for core.PortProvider, an R8-renamed gRPC interface that gives a transport's default port.
package core;

public interface PortProvider {
    int getDefaultPort();
}
