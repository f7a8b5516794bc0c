package com.zenrovel.cashblock.unit.adcash

/**
 * The banner sizes a banner ad can be requested in; DYNAMIC lets the network pick the height.
 */
enum class BannerAdSize {
    W320XH50,
    W320XH100,
    W300XH250,
    DYNAMIC,
}
