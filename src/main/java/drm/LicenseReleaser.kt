/*
 * Releases a stored offline license key set. It uses an OfflineLicenseHelper built on the session
 * manager the provider returns for the configuration.
 */
package drm

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import player.drm2.LicenseDrmSessionProvider

class LicenseReleaser(private val provider: LicenseDrmSessionProvider) {

    operator fun invoke(
        drmConfiguration: MediaItem.DrmConfiguration?,
        previousKeySetId: ByteArray?
    ) {
        requireNotNull(drmConfiguration) { "DrmConfiguration is null." }
        val drmSessionManager = provider.get(drmConfiguration)
        if (drmSessionManager !is DefaultDrmSessionManager) throw IllegalArgumentException("DrmSessionManager is not DefaultDrmSessionManager.")
        val offlineLicenseHelper = OfflineLicenseHelper(
            drmSessionManager,
            DrmSessionEventListener.EventDispatcher(),
        )
        try {
            // A null key set id skips the release, but the helper is still created and released.
            previousKeySetId?.let(offlineLicenseHelper::releaseLicense)
        } catch (error: DrmSession.DrmSessionException) {
            error.printStackTrace()
            // DrmSessionException is logged and rethrown unchanged, so callers still see the
            // failure.
            throw error
        } finally {
            // Runs even when releaseLicense throws.
            offlineLicenseHelper.release()
        }
    }
}
