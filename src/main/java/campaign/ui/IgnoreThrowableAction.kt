/*
 * A single shared error handler that does nothing with the Throwable.
 */
package campaign.ui

object IgnoreThrowableAction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // ignore error
    }
}
