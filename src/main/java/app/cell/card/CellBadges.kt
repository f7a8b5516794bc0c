/*
 * Turns an item's update type, upcoming-release info or free badge text into the TvBadge labels
 * shown on a card. Each toBadge extension checks these sources in a fixed order and uses only the
 * first one that is set, so badges from two sources are never mixed. Both extensions share the
 * builder functions and differ only in that the fields of Content may be null.
 */
package app.cell.card

import com.lorsatra.remote.legacy.Content
import com.lorsatra.wplay.core.dto.banner.Upcoming
import com.lorsatra.wplay.core.view.text.FormatString
import kotlin.math.abs
import app.resources11.ResourceStrings
import app.tvbadge.TvBadge
import app.tvhome.TvHomeContent

/**
 * Chooses upcoming badges from dDay first, then the release date phrase, then a plain upcoming
 * label.
 */
fun buildUpcomingBadges(upcoming: Upcoming): List<TvBadge> {
    val dDay = upcoming.dDay
    val releaseDatePhrase = upcoming.releaseDatePhrase

    return when {
        // Day countdown is shown only from seven days before release
        dDay != null && dDay >= -7 -> when {
            // A negative dDay counts days left: dDay = -3 gives a release badge plus the
            // day-format badge with 3, dDay of 0 or more gives one today badge, and dDay = -8
            // skips this branch.
            dDay < 0 -> listOf(
                TvBadge(
                    FormatString(ResourceStrings.release),
                    "#FFFFFF",
                ), TvBadge(
                    FormatString(
                        ResourceStrings.upcoming_dday_format, arrayOf(abs(dDay))
                    ), "#F82F62"
                )
            )
            else -> listOf(
                TvBadge(
                    FormatString(ResourceStrings.upcoming_today_short),
                    "#F82F62",
                )
            )
        }
        !releaseDatePhrase.isNullOrEmpty() -> listOf(
            TvBadge(
                FormatString(
                    ResourceStrings.upcoming_release_date_phrase_short_format, arrayOf(releaseDatePhrase)
                ), "#F82F62"
            )
        )
        else -> listOf(
            TvBadge(
                FormatString(ResourceStrings.upcoming),
                "#F82F62",
            )
        )
    }
}

/**
 * Only two update types produce badges; any other non-empty value gives an empty list, which
 * toBadge returns as it is without trying upcoming or badge text.
 */
fun buildUpdateTypeBadges(updateType: String): List<TvBadge> = when (updateType) {
    "new_episode" -> listOf(
        TvBadge(
            text = FormatString(ResourceStrings.new_episode),
            color = "#FFFFFF",
        )
    )
    "weekly_new_episode" -> listOf(
        TvBadge(
            text = FormatString(ResourceStrings.weekly),
            color = "#FFFFFF",
        ),
        TvBadge(
            text = FormatString(ResourceStrings.new_episode),
            color = "#F82F62",
        ),
    )
    else -> listOf()
}

fun TvHomeContent.toBadge(): List<TvBadge> {
    val updateType = this.updateType
    val upcoming = this.upcoming
    val badgeText = this.badgeText

    return when {
        updateType.isNotEmpty() -> buildUpdateTypeBadges(updateType)
        upcoming != null -> buildUpcomingBadges(upcoming)
        badgeText.isNotEmpty() -> listOf(
            TvBadge(
                text = FormatString(text = badgeText),
                color = "#000000",
                backgroundColor = "#FFFFFF",
            ),
        )
        else -> listOf()
    }
}

fun Content.toBadge(): List<TvBadge> {
    val updateType = this.updateType
    val upcoming = this.upcomingInfo
    val badgeText = this.badgeText

    return when {
        !updateType.isNullOrEmpty() -> buildUpdateTypeBadges(updateType)
        upcoming != null -> buildUpcomingBadges(upcoming)
        !badgeText.isNullOrEmpty() -> listOf(
            TvBadge(
                text = FormatString(text = badgeText),
                color = "#000000",
                backgroundColor = "#FFFFFF",
            ),
        )
        else -> listOf()
    }
}
