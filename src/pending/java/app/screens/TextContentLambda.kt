package app.screens

import androidx.compose.runtime.Composable
import app.adultplus.ListTextHeader
import app.compose.lazy.ChargeDescription
import app.compose.lazy.NeedCashRow
import app.compose.preview.DeviceNameText
import app.resources9.NotificationTypeIcon
import app.tv.ui.DescriptionText
import app.tv.ui.TitleText
import app.tv.ui.showDescription
import app.tv.ui.showHeader
import com.lorsatra.tv.episode.EpisodeTag
import com.lorsatra.wplay.party.detail.ContentDescription as invokeContentDescription
import com.lorsatra.wplay.party.detail.EpisodeTitle as invokeEpisodeTitle
import com.lorsatra.wplay.party.detail.StartTime as invokeStartTime
import com.lorsatra.wplay.party.detail.TitleText as titleTextContent
import com.lorsatra.wplay.party.detail.HostNameView as hostNameViewContent
import com.lorsatra.wplay.party.reserve.ui.CurrentEpisodeTitle as renderCurrentEpisodeTitle
import com.lorsatra.wplay.party.reserve.ui.SelectTime as selectTimeComposable
import ending.NextEpisodeThumbnail
import ending.NextEpisodeTitle

/**
 * Restart callback that re-runs the text composable selected by [index] with the captured string.
 */
internal class TextContentLambda(
    private val text: String,
    private val changed: Int,
    private val index: Int,
) : @Composable () -> Unit {
    // Index 0 (TicketInfoTitle) waits in TextContentLambda.2.kt.
    /**
     * Same dispatch as ScreenContentLambda, but every target takes the single captured string, so
     * no cast is needed and an index mismatch shows the text in the wrong composable instead of
     * failing. changed is kept from the restart form and not read.
     */
    @Composable
    override fun invoke() {
        when (index) {
            1 -> NameText(name = text)
            2 -> ListTextHeader(title = text)
            3 -> ChargeDescription(text = text)
            4 -> NeedCashRow(value = text)
            5 -> invokeContentDescription(description = text)
            6 -> invokeStartTime(startAt = text)
            7 -> invokeEpisodeTitle(episodeTitle = text)
            8 -> titleTextContent(title = text)
            9 -> hostNameViewContent(hostName = text)
            10 -> renderCurrentEpisodeTitle(title = text)
            11 -> selectTimeComposable(timeToReserve = text)
            12 -> NotificationTypeIcon(text = text)
            13 -> showHeader(text = text)
            14 -> showDescription(text = text)
            15 -> TitleText(text = text)
            16 -> DescriptionText(text = text)
            17 -> DeviceNameText(text = text)
            18 -> EpisodeTag(tag = text)
            // Any index above 19 or below 0 ends up in the else branch, which shows
            // NextEpisodeThumbnail.
            19 -> NextEpisodeTitle(title = text)
            else -> NextEpisodeThumbnail(imageUrl = text)
        }
    }
}
