/*
 * Wraps an existing SSLSocketFactory and limits every socket it creates to the TLSv1.2 protocol.
 * Cipher suite queries pass straight through to the wrapped factory. Each createSocket overload
 * delegates creation, casts the result to SSLSocket and sets enabledProtocols before returning it.
 */
package com.dordano.sibbocmp2.util

import java.net.InetAddress
import java.net.Socket

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * 生成するソケットをTLSv1.2に限定するSSLSocketFactory
 */
class MySSLSocketFactory(private val sslSocketFactory: SSLSocketFactory) :
    SSLSocketFactory() {



    /**
     * Passed through unchanged, so the cipher suite list is not narrowed to match the protocol
     * limit.
     */
    override fun getDefaultCipherSuites(): Array<String> = sslSocketFactory.defaultCipherSuites


    override fun getSupportedCipherSuites(): Array<String> = sslSocketFactory.supportedCipherSuites


    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): SSLSocket {
        // Setting enabledProtocols replaces the whole list, so every other TLS version is disabled
        // on these sockets. The cast throws ClassCastException if the wrapped factory returns a
        // socket that is not an SSLSocket.
        return (sslSocketFactory.createSocket(s, host, port, autoClose) as SSLSocket).apply {
            enabledProtocols = arrayOf("TLSv1.2")
        }
    }

    override fun createSocket(host: String, port: Int): Socket {
        // The socket is already connected here, but the handshake has not started, so the protocol
        // limit still governs it.
        return (sslSocketFactory.createSocket(host, port) as SSLSocket).apply {
            enabledProtocols = arrayOf("TLSv1.2")
        }
    }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        return (sslSocketFactory.createSocket(host, port, localHost, localPort) as SSLSocket).apply {
            enabledProtocols = arrayOf("TLSv1.2")
        }
    }

    override fun createSocket(host: InetAddress, port: Int): Socket {
        return (sslSocketFactory.createSocket(host, port) as SSLSocket).apply {
            enabledProtocols = arrayOf("TLSv1.2")
        }
    }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        return (sslSocketFactory.createSocket(address, port, localAddress, localPort) as SSLSocket).apply {
            enabledProtocols = arrayOf("TLSv1.2")
        }
    }
}
