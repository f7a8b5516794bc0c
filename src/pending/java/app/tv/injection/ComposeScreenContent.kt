package app.tv.injection

import admin.subdomain.LoadingIndicator
import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.detail.TvContentBackgroundImage
import app.footer.FooterDivider
import app.resources9.UnreadDot
import com.lorsatra.tv.episode.drawBottomGradient
import ending.PlayerGradientOverlay
import party.LockIcon
import party.LockedBadge
import party.PartyFooter
import party.PartyHeader
import party.PartyTitle
import party.PlayButton
import reservation.ReservationCanceledText

/**
 * Recomposition block for composables that only take a modifier; [kind] selects
 * the composable.
 */
internal class ComposeScreenContent(
    private val changed: Int,
    private val kind: Int,
    private val modifier: Modifier,
) : Function2<Composer, Int, Unit> {

    /**
     * Each kind maps to one composable, always passed the captured modifier and changed flags with
     * bit 1 set to force recomposition.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            ScreenTvSearchTitle -> TitleSection(modifier, composer, updateChangedFlags(changed or 1))
            ScreenTvEpisodeLoading -> LoadingIndicator(modifier, composer, updateChangedFlags(changed or 1))
            ScreenTvEpisodeUnread -> UnreadDot(modifier, composer, updateChangedFlags(changed or 1))
            ScreenTvEpisodeFooter -> FooterDivider(modifier, composer, updateChangedFlags(changed or 1))
            ScreenTvDetailBackground -> TvContentBackgroundImage(modifier, composer, updateChangedFlags(changed or 1))
            ScreenWatchPartyRecommendForm -> PlayButton(modifier, composer, updateChangedFlags(changed or 1))
            ScreenWatchPartyLoadingForm -> PartyTitle(modifier, composer, updateChangedFlags(changed or 1))
            ScreenWatchPartyCancelledForm -> LockIcon(modifier, composer, updateChangedFlags(changed or 1))
            ScreenWatchPartyEndPartyForm -> LockedBadge(modifier, composer, updateChangedFlags(changed or 1))
            ScreenWatchPartyEndForm -> PartyHeader(modifier, composer, updateChangedFlags(changed or 1))
            ScreenWatchPartyBeforeForm -> PartyFooter(modifier, composer, updateChangedFlags(changed or 1))
            ScreenWatchPartyBuyerForm -> ReservationCanceledText(modifier, composer, updateChangedFlags(changed or 1))
            ScreenVodCartoonForm -> drawBottomGradient(modifier, composer, updateChangedFlags(changed or 1))
            else -> PlayerGradientOverlay(modifier, composer, updateChangedFlags(changed or 1))
        }
    }

    /**
     * Values 0 to 12 must stay distinct and match the branches above; adding a composable needs a
     * new value here and a branch above the fallback.
     */
    companion object {
        const val ScreenTvSearchTitle: Int = 0
        const val ScreenTvEpisodeLoading: Int = 1
        const val ScreenTvEpisodeUnread: Int = 2
        const val ScreenTvEpisodeFooter: Int = 3
        const val ScreenTvDetailBackground: Int = 4
        const val ScreenWatchPartyRecommendForm: Int = 5
        const val ScreenWatchPartyLoadingForm: Int = 6
        const val ScreenWatchPartyCancelledForm: Int = 7
        const val ScreenWatchPartyEndPartyForm: Int = 8
        const val ScreenWatchPartyEndForm: Int = 9
        const val ScreenWatchPartyBeforeForm: Int = 10
        const val ScreenWatchPartyBuyerForm: Int = 11
        const val ScreenVodCartoonForm: Int = 12
    }
}
