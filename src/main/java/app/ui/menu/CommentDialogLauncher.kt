/*
 * Invocable contract taking a FragmentManager and tag, with type defaulting to "comment".
 */
package app.ui.menu

import androidx.fragment.app.FragmentManager

interface CommentDialogLauncher {
    operator fun invoke(manager: FragmentManager, tag: String, type: String = "comment")
}
