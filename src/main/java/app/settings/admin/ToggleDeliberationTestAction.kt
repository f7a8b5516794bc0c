/*
 * Flips the deliberation test preference and returns the new value; the Unit input and the
 * coroutine scope are unused, so only the stored flag decides the result.
 */
package app.settings.admin

import app.settings.admin.DeliberationTestPrefsKt.getDeliberationTest
import app.settings.admin.DeliberationTestPrefsKt.setDeliberationTest
import app.usecase3.CompletableUseCase
import kotlinx.coroutines.CoroutineScope

internal class ToggleDeliberationTestAction : CompletableUseCase<Unit, Boolean>() {
    override suspend fun execute(coroutineScope: CoroutineScope, input: Unit): Boolean {
        val newValue = !getDeliberationTest()
        setDeliberationTest(newValue)
        return newValue
    }
}
