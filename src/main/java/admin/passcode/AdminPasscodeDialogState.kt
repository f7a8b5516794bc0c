/*
 * Immutable state for the admin passcode dialog: title, subtitle, current input and a
 * wrong-passcode flag, all defaulted except title and subtitle.
 */
package admin.passcode

import app.playback3.Passcode

data class AdminPasscodeDialogState(
    val title: String,
    val subtitle: String,
    val inputPasscode: Passcode = Passcode(""),
    val isWrongPasscode: Boolean = false
) {
    companion object {
        val Empty = AdminPasscodeDialogState(
            title = "",
            subtitle = "",
        )
    }
}
