/*
 * Plugs ALPN into OkHttp through the standard JSSE APIs on SSLParameters and SSLSocket.
 * configureTlsExtensions writes the offered protocols into the socket before the handshake, and
 * getSelectedProtocol reads the negotiated one afterwards. supportsAlpn reports whether those APIs
 * exist on the running platform.
 */
package sslprotocol

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

class Android10Platform : Platform() {

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        val sslParameters = sslSocket.getSSLParameters()
        // Converts OkHttp's Protocol list into ALPN identifier strings such as "h2" and
        // "http/1.1".
        val applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
        sslParameters.applicationProtocols = applicationProtocols
        // The socket's parameters are read, changed and written back whole, because changing the
        // returned copy alone does not affect the socket.
        sslSocket.setSSLParameters(sslParameters)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return try {
            // An empty string means no protocol was negotiated, and it maps to null, the same
            // result as a socket implementation that throws UnsupportedOperationException.
            sslSocket.applicationProtocol.takeIf { it != null && it != "" }
        } catch (e: UnsupportedOperationException) {
            null
        }
    }

    companion object {
        // Java 9+ is detected from the version; otherwise probe for SSLSocket.getApplicationProtocol.
        val supportsAlpn =
                (System.getProperty("java.specification.version")?.toIntOrNull()?.let { it >= 9 } ?: run {
                    try {
                        // getMethod throws NoSuchMethodException when the method is absent, which
                        // yields false.
                        SSLSocket::class.java.getMethod("getApplicationProtocol")
                        true
                    } catch (e: NoSuchMethodException) {
                        false
                    }
                })
    }
}
