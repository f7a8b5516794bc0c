/*
 * Passes each chat result a collected flow emits straight to the view model's
 * handleChatResultData, in emit order.
 */
package com.lorsatra.wplay.party.chat

import app.chat.ChatResultData
import kotlinx.coroutines.flow.FlowCollector

private class ChatResultCollector(private val viewModel: ChatViewModel) : FlowCollector<ChatResultData> {
    override suspend fun emit(value: ChatResultData) {
        viewModel.handleChatResultData(value)
    }
}
