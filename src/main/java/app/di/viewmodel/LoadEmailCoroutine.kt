/*
 * Loads the autocomplete email and passes it to updateEmail. Any exception is logged and
 * swallowed, so a failure never reaches the caller.
 */
package app.di.viewmodel

import app.network3.Logger2
import com.lorsatra.wplay.viewmodel.CreateSessionViewModel

suspend fun CreateSessionViewModel.loadEmailCoroutine() {
    try {
        val email = loadAutoCompleteEmailUseCase.invoke()
        updateEmail(email)
    } catch (e: Exception) {
        Logger2.logException(e)
    }
}
