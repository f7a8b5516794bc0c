/*
 * Logs any throwable passed to it as an error, and does nothing else.
 */
package com.lorsatra.wplay.party.chat

import logging.Logger

private class UnmuteErrorHandler : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        Logger.e(cause)
    }
}
