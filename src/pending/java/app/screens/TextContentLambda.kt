package app.screens

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import app.adultplus.ListTextHeader
import app.compose.lazy.ChargeDescription
import app.compose.lazy.NeedCashRow
import app.compose.preview.DeviceNameText
import app.resources9.NotificationTypeIcon
import app.tv.injection.NameText
import app.tv.ui.DescriptionText
import app.tv.ui.TitleText
import app.tv.ui.showDescription
import app.tv.ui.showHeader
import com.lorsatra.tv.episode.EpisodeTag
import com.lorsatra.wplay.party.detail.invokeContentDescription
import com.lorsatra.wplay.party.detail.invokeEpisodeTitle
import com.lorsatra.wplay.party.detail.invokeStartTime
import com.lorsatra.wplay.party.detail.titleTextContent
import com.lorsatra.wplay.party.detail.hostNameViewContent
import com.lorsatra.wplay.party.reserve.ui.renderCurrentEpisodeTitle
import com.lorsatra.wplay.party.reserve.ui.selectTimeComposable
import ending.NextEpisodeThumbnail
import ending.NextEpisodeTitle

/**
 * Restart callback that re-runs the text composable selected by [index] with the captured string.
 */
internal class TextContentLambda(
    private val text: String,
    private val changed: Int,
    private val index: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Same dispatch as ScreenContentLambda, but every target takes the single captured string, so
     * no cast is needed and an index mismatch shows the text in the wrong composable instead of
     * failing.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (index) {
            // Most branches force recomposition by setting bit 0x1 in changed before
            // updateChangedFlags.
            0 -> TicketInfoTitle(title = text, composer, updateChangedFlags(changed.or(0x1)))
            1 -> NameText(text = text, composer, updateChangedFlags(changed.or(0x1)))
            2 -> ListTextHeader(text = text, composer, updateChangedFlags(changed.or(0x1)))
            3 -> ChargeDescription(text = text, composer, updateChangedFlags(changed.or(0x1)))
            4 -> NeedCashRow(title = text, composer, updateChangedFlags(changed.or(0x1)))
            // Indices 5 through 11 receive the raw changed and flags values and work out their own
            // recomposition flags.
            5 -> invokeContentDescription(text = text, changed, composer, flags)
            6 -> invokeStartTime(text = text, changed, composer, flags)
            7 -> invokeEpisodeTitle(text = text, changed, composer, flags)
            8 -> titleTextContent(text = text, changed, composer, flags)
            9 -> hostNameViewContent(text = text, changed, composer, flags)
            10 -> renderCurrentEpisodeTitle(episodeTitle = text, changed, composer, flags)
            11 -> selectTimeComposable(text = text, changed, composer, flags)
            12 -> NotificationTypeIcon(text = text, composer, updateChangedFlags(changed.or(0x1)))
            13 -> showHeader(text = text, composer, updateChangedFlags(changed.or(0x1)))
            14 -> showDescription(description = text, composer, updateChangedFlags(changed.or(0x1)))
            15 -> TitleText(text = text, composer, updateChangedFlags(changed.or(0x1)))
            16 -> DescriptionText(text = text, composer, updateChangedFlags(changed.or(0x1)))
            17 -> DeviceNameText(text = text, composer, updateChangedFlags(changed.or(0x1)))
            18 -> EpisodeTag(text = text, composer, updateChangedFlags(changed.or(0x1)))
            // Any index above 19 or below 0 ends up in the else branch, which shows
            // NextEpisodeThumbnail.
            19 -> NextEpisodeTitle(text = text, composer, updateChangedFlags(changed.or(0x1)))
            else -> NextEpisodeThumbnail(title = text, composer, updateChangedFlags(changed.or(0x1)))
        }
    }
}
