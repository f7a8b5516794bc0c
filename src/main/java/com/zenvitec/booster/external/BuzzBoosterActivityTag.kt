package com.zenvitec.booster.external

/**
 * Names each BuzzBooster screen, so BuzzBooster.finishActivity can close it by tag.
 */
enum class BuzzBoosterActivityTag {
    HOME,
    CAMPAIGN,
    REFERRAL,
    GIFTICON,
    GIFTICON_LIST,
    EXTERNAL_POINT_EXCHANGE,
    IN_APP_MESSAGE,
    POINT_REDEMPTION_HISTORY
}
