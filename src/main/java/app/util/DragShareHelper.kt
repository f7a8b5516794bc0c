/*
 * Makes views draggable with a share text. Each method first asks DragDropHelper whether drag and
 * drop is available for the view's context, and does nothing otherwise. It then builds a message
 * through a string resource or ShareHelper and passes it to DragDropHelper.setDraggable together
 * with the long-click view and the view to drag. viewToDrag defaults to the long-clicked view
 * itself. The message is built once, when the method is called, and not at drag time.
 */
package app.util

import android.view.View
import com.lorsatra.wplay.R
import app.ui.common.DragDropHelper
import com.lorsatra.remote.legacy.Content
import share2.ShareHelper

object DragShareHelper {

    /**
     * Shares a content item as its title plus a contents URL. content.code must be non-null,
     * because the !! throws NullPointerException otherwise, but only once the availability check
     * has passed.
     */
    @JvmStatic
    @JvmOverloads
    fun setDraggableContent(viewToLongClick: View, viewToDrag: View = viewToLongClick, content: Content) {
        val context = viewToLongClick.context
        if (DragDropHelper.isDragDropAvailable(context)) {
            val message = viewToLongClick.context.getString(
                R.string.share_message, content.title, ShareHelper.createContentsUrl(
                    viewToLongClick.context,
                    content.code!!,
                    "drag_and_drop"
                )
            )
            DragDropHelper.setDraggable(viewToLongClick, viewToDrag, message)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun setDraggableContentsList(
        viewToLongClick: View, viewToDrag: View = viewToLongClick,
        title: String, apiPath: String
    ) {
        val context = viewToLongClick.context
        if (DragDropHelper.isDragDropAvailable(context)) {
            val message = viewToLongClick.context.getString(
                R.string.share_list_message, title,
                ShareHelper.createListDetailUrl(viewToLongClick.context, apiPath, "drag_and_drop")
            )
            DragDropHelper.setDraggable(viewToLongClick, viewToDrag, message)
        }
    }

    /**
     * Takes the whole message from ShareHelper's party message instead of a string resource,
     * passing null as its third argument.
     */
    fun setDraggableParty_NA_XGXA(viewToLongClick: View, viewToDrag: View = viewToLongClick, code: String) {
        val context = viewToLongClick.context
        if (DragDropHelper.isDragDropAvailable(context)) {
            val message = ShareHelper.createPartyShareMessage(
                viewToLongClick.context,
                code,
                null,
                "drag_and_drop"
            )
            DragDropHelper.setDraggable(viewToLongClick, viewToDrag, message)
        }
    }

    /**
     * Unlike setDraggableContent, the code itself fills the share_message slot where the other
     * path puts a URL. A null code leaves the view untouched, just as unavailable drag and drop
     * does.
     */
    fun setDraggableRelation(viewToLongClick: View, viewToDrag: View = viewToLongClick, title: String, code: String?) {
        val context = viewToLongClick.context
        if (!DragDropHelper.isDragDropAvailable(context)) {
            return
        }
        if (code != null) {
            val message = viewToLongClick.context.getString(R.string.share_message, title, code)
            DragDropHelper.setDraggable(viewToLongClick, viewToDrag, message)
        }
    }
}
