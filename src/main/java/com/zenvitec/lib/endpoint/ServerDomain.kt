package com.zenvitec.lib.endpoint

/**
 * The servers the SDK talks to; ServerUrlSettings maps each to its base address.
 */
enum class ServerDomain {
    BASE,
    INQUIRY,
    AUTH,
    LOTTERY,
    OFFERWALL,
    BOOSTER_API,
    BUZZSCREEN_BASE
}
