/*
 * Returns its Boolean argument unchanged, as a one-argument function.
 */
package app.delegate

object IdentityBooleanFunction : Function1<Boolean, Boolean> {

    override fun invoke(it: Boolean): Boolean = it
}
