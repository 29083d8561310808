// Stands in for connection.ServerConnection, okhttp's connection under R8's names: handshake is the
// connection's TLS handshake, whose peerCertificates() hands on to okhttp3.Handshake (that call
// form is an error in okhttp 4's Kotlin API, so the handshake is reached through this wrapper).
package connection;

import java.security.cert.Certificate;
import java.util.List;

import okhttp3.Connection;

public final class ServerConnection {
    private final Connection connection;

    public ServerConnection(Connection connection) {
        this.connection = connection;
    }

    public Handshake getHandshake() {
        okhttp3.Handshake handshake = connection.handshake();
        return handshake == null ? null : new Handshake(handshake);
    }

    public static final class Handshake {
        private final okhttp3.Handshake real;

        Handshake(okhttp3.Handshake real) {
            this.real = real;
        }

        public List<Certificate> peerCertificates() {
            return real.peerCertificates();
        }
    }
}
