/*
 * Holds this package's shared logger, created on first use with its category label.
 */
package com.zenrovel.cashblock.business.data.interact.basement

import com.zenrovel.cashblock.library.pixel.Pixelog

object Settings {
    val pixel: Pixelog by lazy { Pixelog("Business:Data:Interact:Basement") }
}
