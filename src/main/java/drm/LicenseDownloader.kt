/*
 * Replaces an offline DRM license. It gets a session manager for the configuration, wraps it in an
 * OfflineLicenseHelper, releases any earlier key set, then downloads a new key set for the format
 * and returns its id.
 */
package drm

import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import player.drm2.LicenseDrmSessionProvider

class LicenseDownloader(
    private val provider: LicenseDrmSessionProvider,
) {

    operator fun invoke(
        drmConfiguration: MediaItem.DrmConfiguration?,
        previousKeySetId: ByteArray?,
        format: Format,
    ): ByteArray {
        requireNotNull(drmConfiguration) { "DrmConfiguration is null." }
        val drmSessionManager = provider.get(drmConfiguration)
        // OfflineLicenseHelper is built on a DefaultDrmSessionManager, so other manager types are
        // rejected before any helper exists.
        if (drmSessionManager !is DefaultDrmSessionManager) throw IllegalArgumentException("DrmSessionManager is not DefaultDrmSessionManager.")
        val offlineLicenseHelper = OfflineLicenseHelper(
            drmSessionManager,
            DrmSessionEventListener.EventDispatcher(),
        )
        return try {
            // The old key set is released before the download starts. If releasing throws, no
            // download is tried.
            if (previousKeySetId != null) {
                offlineLicenseHelper.releaseLicense(previousKeySetId)
            }
            offlineLicenseHelper.downloadLicense(format)
        } catch (error: DrmSession.DrmSessionException) {
            error.printStackTrace()
            throw error
        } finally {
            // The helper is released on success and on failure alike.
            offlineLicenseHelper.release()
        }
    }
}
