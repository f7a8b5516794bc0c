// Whole file moved here verbatim: the touch lambda class of another version's ChatFragment (not in the tree),
// reading its binding, gestureDetector, showChatView and setChatItemAlpha, none of which BaseChatFragment has.
// Nothing constructs this class.

package com.lorsatra.wplay.party.chat

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Lambda

internal class ChatAdapterTouchListener(private val fragment: ChatFragment) : Lambda<Unit>(2), Function2<View, MotionEvent, Unit> {
    override fun invoke(p1: View, p2: MotionEvent) {
        // Gestures are forwarded only while the list is fully opaque, so a faded list ignores
        // taps.
        if (fragment.binding.chatListView.alpha == 1f) {
            fragment.gestureDetector.onTouch(p2)
        }
        // Any touch-down reveals the chat and resets item alpha, whether or not the gesture was
        // forwarded.
        if (p2.action == MotionEvent.ACTION_DOWN) {
            fragment.showChatView()
            with(fragment) { binding.chatListView.setChatItemAlpha() }
        }
    }
}
