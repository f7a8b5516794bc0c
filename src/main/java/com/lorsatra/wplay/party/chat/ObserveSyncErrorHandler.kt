/*
 * Logs a flow failure as text and emits no replacement HandlerContract value.
 */
package com.lorsatra.wplay.party.chat

import app.common.handler.HandlerContract
import logging.Logger
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<HandlerContract>.observeSyncErrorHandler(cause: Throwable) {
    Logger.e("$cause")
}
