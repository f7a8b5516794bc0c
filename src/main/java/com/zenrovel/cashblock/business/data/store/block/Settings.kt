/*
 * Holds the lazily created Pixelog logger that BlockDataStore writes its entries to.
 */
package com.zenrovel.cashblock.business.data.store.block

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object Settings {
    val pixel by lazy { Pixelog("Business:Data:Store:Account") }
}
