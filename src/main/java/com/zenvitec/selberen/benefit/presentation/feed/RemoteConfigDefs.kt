package com.zenvitec.selberen.benefit.presentation.feed

/**
 * Remote config keys of the feed and their defaults, used when the fetched config holds no value.
 * Every switch defaults to off and every placement or unit id to empty.
 */
object RemoteConfigDefs {
    object Keys {
        const val BUZZ_BENEFIT_HEADER_ENABLED = "buzzbenefit_header_enabled"
        const val BUZZ_BENEFIT_POP_ACTIVATION_MODAL_ENABLED = "buzzbenefit_pop_activation_modal_enabled"
        const val BUZZ_BENEFIT_USER_PROFILE_BANNER_ENABLED = "buzzbenefit_user_profile_banner_enabled"
        const val FEED_DYNAMIC_BANNER_PLACEMENT_ID = "selberen_feed_dynamic_banner_placement_id"
        const val LUCKY_BOX_INTERSTITIAL_UNIT_ID = "lucky_box_interstitial_unit_id"
        const val POP_BOTTOM_BANNER_PLACEMENT_ID = "selberen_pop_banner_placement_id"
        const val FEED_BOTTOM_BANNER_PLACEMENT_ID = "selberen_feed_bottom_banner_placement_id"
        const val POP_BOTTOM_BANNER_ENABLED = "selberen_pop_bottom_banner_enabled"
        const val POP_BRIDGE_BANNER_ENABLED = "selberen_pop_bridge_banner_enabled"
        const val FEED_BRIDGE_BANNER_ENABLED = "selberen_feed_bridge_banner_enabled"
        const val FEED_BOTTOM_BANNER_ENABLED = "selberen_feed_bottom_banner_enabled"
    }

    const val BUZZ_BENEFIT_HEADER_ENABLED_VALUE = false
    const val BUZZ_BENEFIT_POP_ACTIVATION_MODAL_ENABLED_VALUE = false
    const val BUZZ_BENEFIT_USER_PROFILE_BANNER_ENABLED_VALUE = false
    const val FEED_DYNAMIC_BANNER_PLACEMENT_ID_VALUE = ""
    const val LUCKY_BOX_INTERSTITIAL_BANNER_PLACEMENT_ID_VALUE = ""
    const val LUCKY_BOX_INTERSTITIAL_UNIT_ID_VALUE = ""
    const val POP_BOTTOM_BANNER_PLACEMENT_ID_VALUE = ""
    const val FEED_BOTTOM_BANNER_PLACEMENT_ID_VALUE = ""
    const val POP_BOTTOM_BANNER_ENABLED_VALUE = false
    const val POP_BRIDGE_BANNER_ENABLED_VALUE = false
    const val FEED_BRIDGE_BANNER_ENABLED_VALUE = false
    const val FEED_BOTTOM_BANNER_ENABLED_VALUE = false
}
