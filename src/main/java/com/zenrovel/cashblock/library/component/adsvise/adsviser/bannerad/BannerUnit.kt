package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad

/**
 * The kind of loader a banner property is served by: an SSP banner, an SSP native ad drawn as a
 * banner, or a house banner (an image with a landing page).
 */
enum class BannerUnit {
    BANNER,
    NATIVE,
    HOUSE,
}
