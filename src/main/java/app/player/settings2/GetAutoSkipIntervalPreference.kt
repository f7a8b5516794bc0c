/*
 * Returns the auto-skip-interval flag currently stored in PlayerPreferences, read once per call.
 */
package app.player.settings2

import download.PlayerPreferences
import javax.inject.Inject

class GetAutoSkipIntervalPreference @Inject constructor(private val playerSettingRepository: PlayerPreferences) {
    operator fun invoke(): Boolean = playerSettingRepository.autoSkipIntervalPreference
}
