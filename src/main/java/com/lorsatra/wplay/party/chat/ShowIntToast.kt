/*
 * Callback that shows a toast on the chat fragment for the Int it receives.
 */
package com.lorsatra.wplay.party.chat

import ui.flow.toast
import kotlin.jvm.internal.Lambda

internal class ShowIntToast(private val fragment: BaseChatFragment) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        fragment.toast(p1)
    }
}
