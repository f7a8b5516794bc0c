// Whole file moved here verbatim: the private catch handler of another version's ChatViewModel.connectSync,
// over connection.ChatConnection.ConnectionEvent (in the tree under no name). ChatViewModel.connectSync handles
// its errors inline; nothing calls this function.

package com.lorsatra.wplay.party.chat

import connection.ChatConnection
import logging.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs the failure and emits nothing, so the connection flow ends without a further event.
 */
private suspend fun FlowCollector<ChatConnection.ConnectionEvent>.connectSyncErrorHandler(cause: Throwable) {
    Logger.e("$cause")
}
