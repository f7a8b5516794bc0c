/*
 * Opens the comment dialog for a piece of content. The request key goes to the dialog's factory
 * together with the content code and also serves as the fragment tag.
 */
package app.navigation

import androidx.fragment.app.FragmentManager
import app.tv.comment.CommentDialogFragment
import app.ui.menu.CommentDialogLauncher

class ContentDialogNavigator : CommentDialogLauncher {
    override fun invoke(
        parentFragmentManager: FragmentManager,
        contentCode: String,
        requestKey: String
    ) {
        CommentDialogFragment
            .newInstance(requestKey, contentCode)
            .show(parentFragmentManager, requestKey)
    }
}
