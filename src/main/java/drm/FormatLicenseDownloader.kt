package drm

import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import player.drm2.LicenseDrmSessionProvider

/**
 * Downloads offline license keys for formats that carry DRM initialization data.
 */
class FormatLicenseDownloader(
    private val provider: LicenseDrmSessionProvider,
) {

    /**
     * Downloads the set of keys associated with `format` and returns a key set identifier that can be
     * used to restore the keys in a new session.
     *
     * @param drmConfiguration The drmConfiguration associated to the format for which to download a key.
     * @param format     Representative format of the content for which to download a key.
     * @return The key set identifier for the downloaded keys.
     */
    operator fun invoke(
        drmConfiguration: MediaItem.DrmConfiguration?,
        format: Format,
    ): ByteArray {
        // Checked before scanning the format, so a null configuration fails even when the format
        // has no DRM data.
        requireNotNull(drmConfiguration) { "DrmConfiguration is null." }
        val drmInitdata = format.drmInitData
        if (drmInitdata != null) {
            // Only the first scheme entry with data matters: the download uses the whole format
            // and returns from inside the loop.
            for (i in 0 until drmInitdata.schemeDataCount) {
                if (drmInitdata[i].hasData()) {
                    // A manager is requested only once an entry with data is found, so formats
                    // without usable init data never touch the provider.
                    val drmSessionManager = provider.get(drmConfiguration)

                    // OfflineLicenseHelper only accepts a DefaultDrmSessionManager, so any other
                    // implementation is rejected.
                    if (drmSessionManager !is DefaultDrmSessionManager) throw IllegalArgumentException("DrmSessionManager is not DefaultDrmSessionManager.")
                    val offlineLicenseHelper = OfflineLicenseHelper(
                        drmSessionManager,
                        DrmSessionEventListener.EventDispatcher(),
                    )
                    return try {
                        offlineLicenseHelper.downloadLicense(format)
                    } catch (error: DrmSession.DrmSessionException) {
                        error.printStackTrace()
                        throw error
                    } finally {
                        // Runs before the return value or the rethrown error leaves this method.
                        offlineLicenseHelper.release()
                    }
                }
            }
        }
        // Reached when drmInitData is null, has no entries, or no entry has data.
        throw IllegalArgumentException("Format does not contain DRM initialization data.")
    }
}
