/*
 * Flips the show-quotes preference and returns the new value, without sending any tracking event.
 */
package app.setting.player

import app.usecase3.CompletableUseCase
import kotlinx.coroutines.CoroutineScope

class ToggleShowQuotesUseCase : CompletableUseCase<Unit, Boolean>() {
    override suspend fun execute(scope: CoroutineScope, input: Unit): Boolean {
        val value = !ShowQuotesPreference.getShowQuotes()
        ShowQuotesPreference.setShowQuotes(value)
        return value
    }
}
