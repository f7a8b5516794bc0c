/*
 * Flips the WebView debug preference and returns the new value, reading through getWebViewDebug
 * and writing through the setter imported as setWebViewDebug.
 */
package app.settings.admin

import app.settings.admin.WebViewDebugPrefsKt.getWebViewDebug
import app.settings.admin.WebViewDebugPrefsKt.`_access$setWebViewDebug` as setWebViewDebug
import app.usecase3.CompletableUseCase
import kotlinx.coroutines.CoroutineScope

internal class ToggleWebViewDebugAction : CompletableUseCase<Unit, Boolean>() {
    override suspend fun execute(coroutineScope: CoroutineScope, input: Unit): Boolean {
        val newValue = !getWebViewDebug()
        setWebViewDebug(newValue)
        return newValue
    }
}
