/*
 * Models a page id and where navigating to it leads: a deep link, a campaign, or an unknown
 * target.
 */
package com.zenvitec.booster.internal.feature.page.domain

data class Page(
    val id: String,
    val destination: Destination
) {
    sealed class Destination {
        data class DeepLink(
            val url: String
        ): Destination()
        /**
         * Destination without a usable target; PageNavigator only logs it.
         */
        object Unknown : Destination()
        data class Campaign(
            val campaignId: String
        ) : Destination()
    }
}
