/*
 * On every draw, reports whether the list has scrolled past its first item by checking which child
 * sits at the top-left corner inside the padding.
 */
package app.browse

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

class ScrollPositionDecoration(
    private val callback: (Boolean) -> Unit,
) : RecyclerView.ItemDecoration() {
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val y = parent.paddingTop
        // When no child covers that point, such as over an empty list or a gap, the callback is
        // not called for that frame.
        parent.findChildViewUnder(parent.paddingLeft.toFloat(), y.toFloat())?.also { childView ->
            val adapterPosition = parent.getChildAdapterPosition(childView)
            // Reports whether the top visible item is past the first one
            callback.invoke(adapterPosition >= 1)
        }
    }

    companion object
}
