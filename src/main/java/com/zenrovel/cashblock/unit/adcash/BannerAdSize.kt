package com.zenrovel.cashblock.unit.adcash

/**
 * The banner sizes a BannerAdLoader can be built for; DYNAMIC takes the size the loaded ad brings.
 */
enum class BannerAdSize {
    W320XH50,
    W320XH100,
    W300XH250,
    DYNAMIC,
}
