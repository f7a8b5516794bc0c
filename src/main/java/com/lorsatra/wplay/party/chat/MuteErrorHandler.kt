/*
 * Handles a failure by logging it as an error and nothing more.
 */
package com.lorsatra.wplay.party.chat

import logging.Logger

private class MuteErrorHandler : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        Logger.e(cause)
    }

}
