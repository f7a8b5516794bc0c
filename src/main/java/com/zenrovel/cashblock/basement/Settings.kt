/*
 * Holds this module's shared Pixelog and passes the logging switch on to PixelLinker.
 */
package com.zenrovel.cashblock.basement

import com.zenrovel.cashblock.library.pixel.PixelLinker
import com.zenrovel.cashblock.library.pixel.Pixelog

internal object Settings {
    val pixel: Pixelog by lazy { Pixelog("Product:Basement") }

    fun setPixelConfig(allowLog: Boolean) {
        PixelLinker.config(allowLog = allowLog)
    }
}
