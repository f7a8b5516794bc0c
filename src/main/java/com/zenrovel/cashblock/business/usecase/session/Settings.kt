/*
 * Shares one lazily created logger tagged for the session use case.
 */
package com.zenrovel.cashblock.business.usecase.session

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object Settings {
    val pixel by lazy {
        Pixelog("Business:UseCase:Session")
    }
}
