/*
 * Gives every chat list row a bottom gap of 6 dp, converted to pixels for the row's context.
 */
package com.lorsatra.wplay.party.chat

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.passcode.ui.ViewUtil2

class ChatListItemDecoration internal constructor() : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // This runs after super, so this bottom value replaces the default offset; toInt drops any
        // fractional pixel.
        outRect.bottom = ViewUtil2.convertDpToPixel(view.context, 6f).toInt()
    }
}
