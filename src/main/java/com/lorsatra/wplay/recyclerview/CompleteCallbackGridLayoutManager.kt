/*
 * Extends GridLayoutManager so one listener can learn when each layout pass has finished.
 * onLayoutCompleted lets the superclass finish its own work first and then forwards the same
 * RecyclerView.State to the callback, if one is set.
 */
package com.lorsatra.wplay.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CompleteCallbackGridLayoutManager : GridLayoutManager {

    interface LayoutCompleteCallback {
        fun onLayoutComplete(state: RecyclerView.State?)
    }

    /**
     * Holds a single listener; setting it again replaces the previous one, and null turns the
     * notification off.
     */
    var layoutCompleteCallback: LayoutCompleteCallback? = null

    constructor(context: Context?, spanCount: Int) : super(context, spanCount)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    constructor(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(
        context, spanCount, orientation, reverseLayout
    )

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)

        // Runs after super, so the listener sees the completed layout.
        layoutCompleteCallback?.onLayoutComplete(state)
    }
}
