/*
 * Provides the package's shared logger, which is created lazily on first use.
 */
package com.zenrovel.cashblock.domain.connect.product

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object Settings {
    val pixel by lazy { Pixelog("Domain:Connect:Product") }
}
