package app.tv.injection

import admin.subdomain.LoadingIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.detail.TvContentBackgroundImage
import com.lorsatra.tv.episode.drawBottomGradient
import party.LockIcon
import party.ReservationCanceledText

/**
 * Recomposition block for composables that only take a modifier; [kind] selects
 * the composable.
 */
internal class ComposeScreenContent(
    private val changed: Int,
    private val kind: Int,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    // The kinds whose composables the tree lacks or keeps private twice wait in
    // ComposeScreenContent.2.kt.

    /**
     * Each kind maps to one composable, always passed the captured modifier; changed is kept from
     * the restart form and not read.
     */
    @Composable
    override fun invoke() {
        when (kind) {
            ScreenTvEpisodeLoading -> LoadingIndicator(modifier)
            ScreenTvDetailBackground -> TvContentBackgroundImage(modifier)
            ScreenWatchPartyCancelledForm -> LockIcon(modifier)
            ScreenWatchPartyBuyerForm -> ReservationCanceledText(modifier)
            ScreenVodCartoonForm -> drawBottomGradient(modifier)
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
