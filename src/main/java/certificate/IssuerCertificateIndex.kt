package certificate

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal
import okhttp3.internal.tls.TrustRootIndex

/**
 * An index for trusted root certificates that can be consulted to find if the given
 * [X509Certificate] has been signed by one of the certificates within this index.
 *
 * @param vararg caCerts Certificates to be added to the index.
 */
class IssuerCertificateIndex(vararg caCerts: X509Certificate) : TrustRootIndex {

    private val certificatesByIssuer: MutableMap<X500Principal, MutableSet<X509Certificate>>

    init {
        // CAs are grouped by subject because a certificate's issuer names its signer's subject.
        // Several CAs may share one subject.
        val certificatesByIssuer: MutableMap<X500Principal, MutableSet<X509Certificate>> = linkedMapOf()
        for (caCert in caCerts) {
            val sub = caCert.subjectX500Principal
            val existing = certificatesByIssuer.getOrElse(sub, {
                val new = linkedSetOf<X509Certificate>()
                certificatesByIssuer[sub] = new
                return@getOrElse new
            })
            // Each subject keeps a set, so a repeated CA certificate is stored once.
            existing.add(caCert)
        }
        this.certificatesByIssuer = certificatesByIssuer
    }

    /**
     * Search through the index to see if the given cert has been signed by one
     * of the certificates within it. This makes heavy use of [X509Certificate.getIssuerX500Principal]
     * and [X509Certificate.verify].
     *
     * @param cert The certificate subject if the certificate that we wish to verify.
     * @return The trusted signing [X509Certificate] or null if no match could be found.
     */
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        val issuer = cert.issuerX500Principal
        // An issuer with no indexed subject returns null at once, without trying any key.
        for (ca in certificatesByIssuer.getOrElse(issuer, {
            return null
        })) {
            try {
                // verify throws when this CA's key did not sign cert, and the next CA with the
                // same subject is then tried.
                cert.verify(ca.publicKey)
                return ca
            } catch (ignored: Exception) {
            }
        }

        return null
    }

    /**
     * Two indexes built from the same CAs compare equal in any order.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || (other is IssuerCertificateIndex &&
                other.certificatesByIssuer == certificatesByIssuer)
    }

    override fun hashCode(): Int {
        return certificatesByIssuer.hashCode()
    }
}
