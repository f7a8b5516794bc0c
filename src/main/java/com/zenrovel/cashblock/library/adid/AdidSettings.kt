/*
 * Holds a lazily created logger shared by the advertising-ID code.
 */
package com.zenrovel.cashblock.library.adid

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object AdidSettings {
    val pixel: Pixelog by lazy {
        Pixelog("Library:Basement:Adid")
    }
}
