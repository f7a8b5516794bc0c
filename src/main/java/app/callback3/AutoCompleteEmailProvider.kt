/*
 * Supplies the autocomplete email by loading it from the EmailStore on each suspend call.
 */
package app.callback3

import app.auth.storage.EmailStore

class AutoCompleteEmailProvider(
    private val repository: EmailStore
) : SuspendStringProvider {
    override suspend fun invoke() = repository.loadEmail()
}
