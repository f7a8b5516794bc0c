package com.zenrovel.cashblock.library.pixel

/**
 * Entry point for the host app to switch the SDK's logging on or off for every Pixelog.
 */
object PixelLinker {
    fun config(allowLog: Boolean) {
        PixelSettings.update(allowLog = allowLog)
    }
}
