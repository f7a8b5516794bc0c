/*
 * Carries banner text fields as plain strings, plus a list of still cuts and an optional upcoming
 * entry.
 */
package app.tvhome

import com.lorsatra.wplay.core.dto.banner.Upcoming

data class LegacyBanner(
    val stillCut: String,
    val title: String,
    val subTitle: String,
    val urlScheme: String,
    val stillCuts: List<String>,
    val badgeMessage: String,
    val updateType: String,
    val upcoming: Upcoming?
)
