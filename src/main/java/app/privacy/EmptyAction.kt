/*
 * A shared no-op callback, passed as the action to PrivacyPolicyFragment.c.
 */
package app.privacy

object EmptyAction : Function0<kotlin.Unit> {
    override fun invoke() = run {
        // Intentionally blank
    }
}
