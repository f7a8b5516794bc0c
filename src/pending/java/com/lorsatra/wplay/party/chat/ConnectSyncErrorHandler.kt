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
