// Stands in for http.Handshake, the protocol that okhttp3.EventListener.connectEnd reports, under
// R8's name: wraps the real okhttp3.Protocol.
package http;

import okhttp3.Protocol;

public final class Handshake {
    public final Protocol protocol;

    public Handshake(Protocol protocol) {
        this.protocol = protocol;
    }
}
