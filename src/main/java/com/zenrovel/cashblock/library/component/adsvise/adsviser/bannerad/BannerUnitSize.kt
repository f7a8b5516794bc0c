package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad

/**
 * The size a banner property is requested in; DYNAMIC takes the size the loaded ad brings.
 */
enum class BannerUnitSize {
    W320XH50,
    W320XH100,
    W300XH250,
    DYNAMIC,
}
