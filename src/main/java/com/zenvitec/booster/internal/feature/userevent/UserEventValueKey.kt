package com.zenvitec.booster.internal.feature.userevent

/**
 * Keys of the values attached to a tracked user event.
 */
object UserEventValueKey {
    const val TARGET = "target"
    const val INDEX = "index"
    const val LOCATION = "location"
    const val PAGE_NAME = "page_name"
    const val REWARD_TAB_ITEM_NAME = "reward_tab_item_name"
    const val CAMPAIGN_ENTRY_POINT_NAME = "campaign_entry_point_name"
}
