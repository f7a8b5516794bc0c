// Piece of certificate.CertificateChainCleaner (not compiled): its companion object, moved verbatim.
// Both factories hand back OkHttp's own cleaners: okhttp3.internal.platform.Platform.buildCertificateChainCleaner
// returns okhttp3.internal.tls.CertificateChainCleaner, not this class, and no BasicCertificateChainCleaner
// subclass of this class stands in the tree; nothing in the tree calls these factories.
package certificate

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import okhttp3.internal.platform.Platform as Platform

abstract class CertificateChainCleaner {
    companion object {

        // The platform builds a cleaner suited to this trust manager.
        fun get(trustManager: X509TrustManager): CertificateChainCleaner =
                Platform.get().buildCertificateChainCleaner(trustManager)

        // Only the given CA certificates become trust roots. With none, the index is empty and no
        // certificate finds a signer.
        fun get(vararg caCerts: X509Certificate): CertificateChainCleaner =
                BasicCertificateChainCleaner(IssuerCertificateIndex(*caCerts))
    }
}
