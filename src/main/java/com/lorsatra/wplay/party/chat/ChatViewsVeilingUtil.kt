/*
 * Hides or restores the direct children of a chat container and leaves notice views alone. Chat
 * holders are locked or unlocked, and every other child is set GONE or VISIBLE.
 */
package com.lorsatra.wplay.party.chat

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.lorsatra.wplay.party.view.BasePartyNoticeView
import com.lorsatra.wplay.party.view.ChatHolderView

object ChatViewsVeilingUtil {
    fun unveilChatViews(root: ViewGroup) {
        // Only direct children are visited, so views nested inside a child follow that child's
        // visibility.
        root.children.filter { it !is BasePartyNoticeView }
            .forEach { view ->
                when (view) {
                    is ChatHolderView -> view.unlock(0)
                    else -> view.visibility = View.VISIBLE
                }
            }
    }

    fun veilChatViews(root: ViewGroup) {
        root.children.filter { it !is BasePartyNoticeView }
            .forEach { view ->
                when (view) {
                    is ChatHolderView -> view.lock()
                    else -> view.visibility = View.GONE
                }
            }
    }
}
