/*
 * Holds the navigation state: Idle, or a target whose pedia form rejects any scheme other than
 * "watchapedia".
 */
package app.action

import android.net.Uri

sealed interface Navigation {
    object Idle : Navigation

    @JvmInline
    value class Navigate(val uri: String) : Navigation

    @JvmInline
    value class NavigateToPedia(val uri: Uri) : Navigation {
        init {
            require(uri.scheme == "watchapedia")
        }
    }
}
