/*
 * Flips the Cast beta preference and returns the value it wrote; SettingAdminUseCase runs it
 * through CompletableUseCase with Unit.
 */
package app.settings.admin

import app.settings.admin.CastBetaPrefsKt.getCastBeta
import app.settings.admin.CastBetaPrefsKt.setCastBeta
import app.usecase3.CompletableUseCase
import kotlinx.coroutines.CoroutineScope

internal class ToggleCastBetaAction : CompletableUseCase<Unit, Boolean>() {
    override suspend fun execute(coroutineScope: CoroutineScope, input: Unit): Boolean {
        val newValue = !getCastBeta()
        setCastBeta(newValue)
        return newValue
    }
}
