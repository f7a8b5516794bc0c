/*
 * Suspends until the view model's pending action channel accepts the code.
 */
package com.lorsatra.wplay.ui.detail

internal suspend fun sendToChannelCoroutine(model: ContentDetailViewModel, code: String) {
    model.pendingActionChannel.send(code)
}
