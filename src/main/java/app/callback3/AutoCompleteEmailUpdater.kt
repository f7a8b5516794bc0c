/*
 * Replaces the stored autocomplete email, saving the new one only when it is permanent and
 * non-null.
 */
package app.callback3

import app.auth.storage.EmailStore

class AutoCompleteEmailUpdater(
    private val repository: EmailStore
) : StringBooleanCallback {
    override fun invoke(email: String?, isTempEmail: Boolean) {
        // Removal runs first, so a temp or null email leaves no stored email instead of keeping
        // the previous one.
        repository.removeEmail()
        if (!isTempEmail && email != null) {
            repository.storeEmail(email)
        }
    }
}
