/*
 * Flips the auto-next-episode preference and logs the change. It reads the current value, stores
 * its negation, then sends a tracking event tagged as coming from Setting, and returns the negated
 * value.
 */
package app.setting.player

import app.analytics.TrackingEvent
import app.player.settings2.GetAutoNextPreferenceUseCase as GetAutoNextPreference
import app.player.settings2.SetAutoNextPreferenceUseCase as SetAutoNextPreference
import app.tracking.Analytics
import app.usecase3.CompletableUseCase
import kotlinx.coroutines.CoroutineScope

class ToggleAutoContinueEpisodeUseCase(
    private val setAutoNextPreference: SetAutoNextPreference,
    private val getAutoNextPreference: GetAutoNextPreference,
) : CompletableUseCase<Unit, Boolean>() {
    override suspend fun execute(scope: CoroutineScope, input: Unit): Boolean {
        val autoNext = getAutoNextPreference()
        val value = !autoNext
        setAutoNextPreference(value)

        // The action is yes when the old value was off, meaning it is now on; for example, an old
        // value of true gives a new value of false and the action no.
        Analytics.sendEvent(
            TrackingEvent.CLICK_ENABLE_SHOW_NEXT_EPISODE_POPUP.setParameter(hashMapOf("action" to if (!autoNext) "yes" else "no", "at" to "Setting")),
        )

        return value
    }
}
