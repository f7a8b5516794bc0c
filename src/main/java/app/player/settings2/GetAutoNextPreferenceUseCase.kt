/*
 * Returns the auto-next flag currently stored in PlayerPreferences, read once per call.
 */
package app.player.settings2

import download.PlayerPreferences
import javax.inject.Inject

class GetAutoNextPreferenceUseCase @Inject constructor(
    private val playerSettingRepository: PlayerPreferences,
) {
    operator fun invoke(): Boolean = playerSettingRepository.autoNextPreference
}
