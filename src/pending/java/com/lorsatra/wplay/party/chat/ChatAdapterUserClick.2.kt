// Whole file moved here verbatim: the message-click lambda class (Lambda/Function1 over user.SendUser, a type
// the tree lacks) of another version's ChatFragment (not in the tree). BaseChatFragment wires its own chat
// adapter callbacks; nothing constructs this class.

package com.lorsatra.wplay.party.chat

import user.SendUser
import kotlin.jvm.internal.Lambda

internal class ChatAdapterUserClick(private val fragment: ChatFragment) : Lambda<Unit>(1), Function1<SendUser, Unit> {
    override fun invoke(p1: SendUser) {
        // A null lock state counts as unlocked, so clicks pass until the lock value is first set
        // to true.
        if (fragment.playStateViewModel.isPlayerLocked.value != true) {
            fragment.chatViewModel.clickMessage(p1)
        }
    }
}
