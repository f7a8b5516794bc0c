/*
 * Creates SSL sockets through a delegate factory from a TLS SSLContext, then narrows each result
 * to the TLSv1.1 and TLSv1.2 protocols. Every createSocket overload forwards its arguments
 * unchanged to the delegate and passes the socket through enableTls12. The cipher-suite queries go
 * straight to the delegate without changes.
 */
package com.kakao.ad.tracking

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

// Limits created SSL sockets to TLS 1.1 and TLS 1.2.
object Tls12SocketFactory : SSLSocketFactory() {
    /**
     * init(null, null, null) makes the context use the installed key managers, the default trust
     * managers and the default SecureRandom.
     */
    private val delegate = SSLContext.getInstance("TLS").apply {
        init(null, null, null)
    }.socketFactory

    /**
     * A socket that is not an SSLSocket, or a null one, is returned as is. Setting
     * enabledProtocols replaces the whole list, and a protocol name the platform does not support
     * makes the setter throw IllegalArgumentException.
     */
    private fun enableTls12(socket: Socket?): Socket? {
        if (socket is SSLSocket) {
            socket.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")
        }
        return socket
    }

    /**
     * The unconnected socket is narrowed before any connect, so its later handshake offers only
     * the two listed versions.
     */
    override fun createSocket(): Socket? = enableTls12(delegate.createSocket())

    override fun getDefaultCipherSuites(): Array<out String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<out String> = delegate.supportedCipherSuites

    /**
     * The SSL socket is layered over the existing socket s, and autoClose decides whether closing
     * the SSL socket also closes s.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket? =
        enableTls12(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket? = enableTls12(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket? =
        enableTls12(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket? = enableTls12(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket? =
        enableTls12(delegate.createSocket(address, port, localAddress, localPort))
}
