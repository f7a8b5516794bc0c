/*
 * Installs the platform's default X.509 trust manager on an OkHttp builder through a fresh TLS
 * SSLContext.
 */
package app.di5

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

object SslConfigurer {

    @Throws(Exception::class)
    fun configureSslContextWithValidateHosts(builder: OkHttpClient.Builder) {
        val trustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm()
        )
        // A null KeyStore makes the factory load the system's default trusted certificates.
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.trustManagers
        // The builder needs exactly one X509TrustManager; anything else throws, and NetworkModule
        // catches that and leaves the builder unchanged.
        if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
            throw IllegalStateException(
                "Unexpected default trust managers:" + trustManagers.contentToString()
            )
        }
        val trustManager = trustManagers[0] as X509TrustManager
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustManager), null)
        val sslSocketFactory = sslContext.socketFactory
        builder.sslSocketFactory(sslSocketFactory, trustManager)
    }

}
