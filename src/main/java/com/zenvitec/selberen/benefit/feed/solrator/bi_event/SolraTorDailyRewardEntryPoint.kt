/*
 * Enumerates daily reward entry points, each paired with a lowercase string value.
 */
package com.zenvitec.selberen.benefit.feed.solrator.bi_event

enum class SolraTorDailyRewardEntryPoint(val value: String) {
    CheckInPopUp("check_in_pop_up"),
    EventZoneButton("event_zone_button"),
    Undefined("undefined"),
}
