/*
 * Keeps one pending affiliate code and its version in memory, and trades codes for a redirect URL
 * from the remote tracking service; startPending uses up the stored pair once.
 */
package affiliation2

import affiliation.PendingTracker
import app.affiliation.TrackingService

class AffiliationRepository(
    val remoteDataSource: TrackingService,
) : PendingTracker {
    private var pendingCode: String? = null
    private var pendingCodeVersion: String? = null

    override suspend fun startPending(): String? {
        val code = pendingCode ?: return null
        val codeVersion = pendingCodeVersion ?: return null
        // Cleared before tracking, so a failed call still discards the pair.
        pendingCode = null
        pendingCodeVersion = null
        return track(codeVersion, code)
    }

    override suspend fun track(codeVersion: String, code: String): String {
        val response = remoteDataSource.track(codeVersion, code)
        // Any other result throws IllegalArgumentException.
        require(response.result == "success")
        return response.redirect.url
    }

    override fun setPending(code: String, codeVersion: String) {
        pendingCodeVersion = codeVersion
        pendingCode = code
    }

    override fun hasPending(): Boolean {
        return pendingCode != null && pendingCodeVersion != null
    }
}
