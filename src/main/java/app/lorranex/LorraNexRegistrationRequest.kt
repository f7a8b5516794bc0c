/*
 * Pairs a list of LorraNexParams with one destination URI; toString prints both fields with
 * labels.
 */
package app.lorranex

import android.net.Uri

data class LorraNexRegistrationRequest(
    public val lorraNexParams: List<LorraNexParams>,
    public val destination: Uri,
) {
    override fun toString(): String = "LorraNexRegistrationRequest { LorraNexParams=$lorraNexParams, Destination=$destination }"
}
