/*
 * Stores the given auto-skip-interval flag by assigning it to the PlayerPreferences property,
 * returning nothing.
 */
package app.player.settings2

import download.PlayerPreferences
import javax.inject.Inject

class SetAutoSkipIntervalPreferenceUseCase @Inject constructor(
    private val playerSettingRepository: PlayerPreferences,
) {
    operator fun invoke(isAutoSkip: Boolean) {
        playerSettingRepository.autoSkipIntervalPreference = isAutoSkip
    }
}
