// Whole file moved here verbatim: the scroll-listener class of another version's ChatFragment (not in the
// tree), reading its binding, showChatView, showChatScrollEndButton and setChatItemAlpha.
// BaseChatFragment.setupChatListView builds this listener itself as an anonymous RecyclerView.OnScrollListener
// over chatView, so nothing constructs this class.

package com.lorsatra.wplay.party.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.wplay.party.view.TouchInterceptRecyclerView

class ChatListScrollListener internal constructor(
    private val chatListView: TouchInterceptRecyclerView,
    private val fragment: ChatFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Direction 1 means downward; false means the list is already at its newest end.
        val canScrollVertically = (recyclerView.canScrollVertically(1))
        if(!canScrollVertically)
            fragment.showChatScrollEndButton(false)
        else if(fragment.binding.chatEndButton.visibility != View.VISIBLE)
            fragment.showChatScrollEndButton(true)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val itemAnimator = chatListView.itemAnimator
        // With no item animator, this never fires; skipping while animations run keeps insertions
        // from reviving the faded chat.
        if (itemAnimator != null && itemAnimator.isRunning.not()) {
            fragment.showChatView()
            with(fragment) { chatListView.setChatItemAlpha() }
        }
    }
}
