/*
 * Lets OkHttp negotiate ALPN on Android sockets through android.net.ssl.SSLSockets.
 * configureTlsExtensions enables session tickets and offers the protocol names before the
 * handshake, and getSelectedProtocol reads the agreed protocol afterwards.
 */
package app.tls

import android.net.ssl.SSLSockets
import java.io.IOException
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.Android10SocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

class AlpnSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean {
        // Support is delegated to OkHttp's Android10SocketAdapter companion.
        return alpnSupport.isSupported()
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }


    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val protocol = sslSocket.applicationProtocol
        // An empty string means nothing was negotiated, so both that and null are reported as
        // null.
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        address: String?,
        protocols: List<Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            val sslParameters: SSLParameters = sslSocket.getSSLParameters()
            val protocolNames = Platform.alpnProtocolNames(protocols)
            // Names keep the order of protocols, which sets the preference offered to the server.
            sslParameters.applicationProtocols = protocolNames.toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (iAE: IllegalArgumentException) {
            // Rewrapped so that callers handling IOException from TLS setup also catch this
            // failure.
            throw IOException("Android internal error", iAE)
        }
    }

    companion object {
        @JvmField
        val alpnSupport = Android10SocketAdapter.Companion
    }
}
