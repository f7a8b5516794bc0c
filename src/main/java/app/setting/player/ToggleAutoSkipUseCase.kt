/*
 * Flips the auto-skip preference. It reads the stored flag, saves the opposite, reports the choice
 * to analytics with at set to Setting, and returns the new flag.
 */
package app.setting.player

import app.analytics.TrackingEvent
import app.player.settings2.GetAutoSkipIntervalPreference
import app.player.settings2.SetAutoSkipIntervalPreferenceUseCase as SetAutoSkipIntervalPreference
import app.tracking.Analytics
import app.usecase3.CompletableUseCase
import kotlinx.coroutines.CoroutineScope

class ToggleAutoSkipUseCase(
    private val setAutoSkipIntervalPreference: SetAutoSkipIntervalPreference,
    private val getAutoSkipIntervalPreference: GetAutoSkipIntervalPreference,
) : CompletableUseCase<Unit, Boolean>() {
    override suspend fun execute(scope: CoroutineScope, input: Unit): Boolean {
        val autoSkipInterval = getAutoSkipIntervalPreference()
        val value = !autoSkipInterval
        setAutoSkipIntervalPreference(value)
        // The event is sent after the write; the action is yes only when the old flag was false,
        // so an old false yields a new true and yes.
        Analytics.sendEvent(TrackingEvent.CLICK_ENABLE_AUTO_SKIP.setParameter(hashMapOf("action" to if (!autoSkipInterval) "yes" else "no", "at" to "Setting")))
        return value
    }
}
