/*
 * Returns the Flow of the auto-next flag from PlayerPreferences, for callers that collect updates
 * instead of reading once.
 */
package app.player.settings2

import download.PlayerPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveAutoNextPreferenceUseCase @Inject constructor(
    private val playerSettingRepository: PlayerPreferences,
) {
    operator fun invoke(): Flow<Boolean> = playerSettingRepository.observeAutoNextPreference()
}
