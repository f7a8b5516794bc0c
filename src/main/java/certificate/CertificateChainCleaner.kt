package certificate

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/** Cleans verified certificate chains. */
abstract class CertificateChainCleaner {
    /**
     * Returns a cleaned up version of a certificate chain starting at the certificate that was
     * issued by the trusted CA, followed by a certificate it has signed, followed by a certificate it
     * has signed, etc.
     *
     * If the [chain] contains a trusted root CA, the chain will end with that certificate.
     *
     * @param chain the verified certificate chain as returned from [javax.net.ssl.X509TrustManager.checkServerTrusted].
     * @param hostname the expected hostname for the chain.
     * @throws SSLPeerUnverifiedException if the certificate chain could not be cleaned up to a trusted
     * CA.
     */
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun clean(chain: List<Certificate>, hostname: String): List<Certificate>
}
