/*
 * Callback that shows the received String as a toast through the chat fragment's toast helper.
 */
package com.lorsatra.wplay.party.chat

import ui.flow.toast
import kotlin.jvm.internal.Lambda

internal class ShowStringToast(private val fragment: BaseChatFragment) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(p1: String) {
        fragment.toast(p1)
    }
}
