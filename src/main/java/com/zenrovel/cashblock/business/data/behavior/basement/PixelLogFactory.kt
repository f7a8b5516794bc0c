/*
 * Supplies the Pixelog for Settings and is passed directly to lazy as its initializer.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object PixelLogFactory : () -> Pixelog {
    override fun invoke(): Pixelog {
        return Pixelog("Business:Data:Behavior:Basement")
    }
}
