/*
 * Enumerates landing destinations, each pairing a dotted string key with a numeric code, and maps
 * a key back to its constant.
 */
package com.zenrovel.cashblock.domain.basement.block

enum class BlockLandingType(val value: String, val code: Int) {

    /**
     * Returned by from when no other key matches.
     */
    NONE("", 100000),

    COMMON_NOTICE_VIEW("Notice.View", 100101),
    COMMON_TERMS_VIEW("Terms.View", 100102),
    COMMON_PRIVACY_VIEW("Privacy.View", 100103),
    COMMON_EXTERNAL_LINK("External.Link", 100104),

    ROULETTE_APP_MAIN("Roulette.App.Main.View", 100201),
    ROULETTE_APP_TICKET_BOX("Roulette.App.TicketBox.View", 100202),
    ROULETTE_APP_TOUCH_TICKET("Roulette.App.TouchTicket.View", 100203),
    ROULETTE_APP_VIDEO_TICKET("Roulette.App.VideoTicket.View", 100204),

    ROULETTE_NOTIFICATION_APP("Roulette.Notification.App", 100300),
    ROULETTE_NOTIFICATION_MAIN("Roulette.Notification.Main", 100301),
    ROULETTE_NOTIFICATION_TICKET_BOX("Roulette.Notification.TicketBox", 100302),
    ROULETTE_NOTIFICATION_TOUCH_TICKET("Roulette.Notification.TouchTicket", 100303),
    ROULETTE_NOTIFICATION_VIDEO_TICKET("Roulette.Notification.VideoTicket", 100304),

    OFFERWALL_APP_MAIN_LIST("Offerwall.App.Main.List", 100401),
    ;

    companion object {
        /**
         * Scans every constant for an exact, case-sensitive value match, so "Terms.View" gives
         * COMMON_TERMS_VIEW while "terms.view" or any unknown key gives NONE; it never returns
         * null.
         */
        fun from(value: String): BlockLandingType {
            return values().firstOrNull {
                value == it.value
            } ?: NONE
        }
    }
}
