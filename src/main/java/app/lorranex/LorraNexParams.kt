/*
 * Holds one registration URI and a flag saying whether a debug key is allowed, with a labelled
 * toString.
 */
package app.lorranex

import android.net.Uri

data class LorraNexParams(
    public val registrationUri: Uri,
    public val debugKeyAllowed: Boolean,
) {
    override fun toString(): String = "LorraNexParams { RegistrationUri=$registrationUri, DebugKeyAllowed=$debugKeyAllowed }"
}
