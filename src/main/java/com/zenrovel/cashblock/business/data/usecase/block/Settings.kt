/*
 * Holds one lazily created Pixelog for the block use-case package.
 */
package com.zenrovel.cashblock.business.data.usecase.block

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object Settings {
    val pixel: Pixelog by lazy { Pixelog("Business:UseCase:Session") }
}
