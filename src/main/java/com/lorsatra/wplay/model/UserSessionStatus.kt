/*
 * Derives the current session status from UserSession.user on every read; getStatus returns the
 * same property value.
 */
package com.lorsatra.wplay.model

import com.lorsatra.wplay.helpers.UserSession

enum class UserSessionStatus {
    NO_SESSION,
    NO_TICKET,
    SUSPENDED,
    MOBILE_TICKET,
    HAS_TICKET,
    RESTRICTED_REGION;

    companion object {
        /**
         * The same status in the function form most callers use.
         */
        @JvmStatic
        fun getStatus(): UserSessionStatus = status

        @get:JvmName("currentStatus")
        val status: UserSessionStatus
            get() = UserSession.user?.run {
                // The first matching check wins: a restricted region outranks a valid ticket,
                // which outranks suspension; a null user yields NO_SESSION.
                when {
                    isPlayRestrictedRegion -> RESTRICTED_REGION
                    hasValidTicket() -> HAS_TICKET
                    isOrderSuspended -> SUSPENDED
                    doesTicketNeedUpgrade() -> MOBILE_TICKET
                    else -> NO_TICKET
                }
            } ?: NO_SESSION
    }
}
