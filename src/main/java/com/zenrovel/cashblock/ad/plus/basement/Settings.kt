/*
 * Holds this package's shared logger, created on first use.
 */
package com.zenrovel.cashblock.ad.plus.basement

import com.zenrovel.cashblock.library.pixel.Pixelog

object Settings {

    val pixel: Pixelog by lazy { Pixelog("AD-Plus:Basement") }
}
