/*
 * Lets a view start a plain-text drag on long press, but only while the hosting activity is in
 * multi-window mode. setDraggable attaches a DragStartHelper that drags a shadow of a second view,
 * clearDraggable removes the long-press listeners, and both rely on isDragDropAvailable.
 */
package app.ui.common

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.view.DragStartHelper
import dagger.hilt.android.internal.managers.FragmentComponentManager

object DragDropHelper {

    /**
     * Availability is checked each time a drag would start, not when the helper is attached, so
     * entering multi-window mode later enables dragging without attaching again. An empty message
     * never starts a drag.
     */
    fun setDraggable(viewToLongClick: View, viewToDrag: View, message: String){
        DragStartHelper(viewToLongClick) { view, _ ->
            if (isDragDropAvailable(view.context) && !TextUtils.isEmpty(message)) {
                val shadowBuilder = View.DragShadowBuilder(viewToDrag)
                val clipData = ClipData.newPlainText("text", message)
                // API 24 and above use startDragAndDrop; lower levels use the deprecated
                // startDrag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    viewToDrag.startDragAndDrop(clipData, shadowBuilder, null, View.DRAG_FLAG_OPAQUE)
                } else {
                    @Suppress("DEPRECATION")
                    viewToDrag.startDrag(clipData, shadowBuilder, null, View.DRAG_FLAG_OPAQUE)
                }
            } else {
                // Returning false tells DragStartHelper that no drag started.
                false
            }
        }.attach()
    }

    /**
     * The listeners are removed only while drag and drop is available; otherwise they stay in
     * place.
     */
    fun clearDraggable(viewToLongClick: View) {
        val context = viewToLongClick.context

        if (isDragDropAvailable(context)) {
            viewToLongClick.setOnTouchListener(null)
            viewToLongClick.setOnLongClickListener(null)
        }
    }

    fun isDragDropAvailable(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // findActivity resolves the context to its activity. A result that is not an Activity,
            // or any API level below 24, counts as unavailable.
            return (FragmentComponentManager.findActivity(context) as? Activity)?.isInMultiWindowMode == true
        }
        return false
    }
}
