/*
 * Decides whether upfront licensing applies: a locally stored boolean override wins when set, and
 * only otherwise is the playback repository consulted.
 */
package player.drm

import app.download4.PrefStore
import download.PlaybackRepository
import javax.inject.Inject
import license.IsUpfrontLicenseUseCase

internal class IsUpfrontLicenseUseCaseImpl @Inject constructor(
    private val playerPrefUtil: PrefStore,
    private val playerRepository: PlaybackRepository,
) : IsUpfrontLicenseUseCase {
    override suspend fun invoke(): Boolean {
        // The stored flag defaults to false when unset, so the repository decides.
        return if (playerPrefUtil.getBoolean(PREF_PLAYBACK_LICENSE, FORCE_USE_UPFRONT_LICENSE, false)) {
            true
        } else {
            playerRepository.isUpfrontLicense()
        }
    }

    companion object {
        private const val PREF_PLAYBACK_LICENSE = "PlaybackLicense"
        private const val FORCE_USE_UPFRONT_LICENSE = "player_use_license_proxy"
    }
}
