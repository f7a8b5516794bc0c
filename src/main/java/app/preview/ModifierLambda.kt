package app.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.profile.ProfileSelectionTooltip
import app.profile.ProfileSelectionTooltipTitle as TooltipTitle
import app.profile.ProfileTooltipDesc as TooltipDesc
import cast.ui.CastButton
import app.adultplus.AdultPlusContentInfo
import com.lorsatra.wplay.party.partypage.ui.loadstate.PartyPageLoadingProgress as invokePartyPageLoadingProgress
import splash.ResourceImage
import app.detail.TvContentDim
import app.detail.TvContentDetailBottomDim
import com.lorsatra.tv.episode.EmptyTvEpisodeListItem

/**
 * Restart callback shared by composables that take a [Modifier]; [timeRemain] selects the
 * composable, while [ResId] and [flags] carry its int arguments and changed/default flags.
 */
// Selectors 9 (FooterContactSection) and 10 (app.ui.rating.ResourceImage) wait in ModifierLambda.2.kt.
class ModifierLambda(val options: Modifier, val ResId: Int, val flags: Int, val timeRemain: Int) :
    @Composable () -> Unit {
    /**
     * Secondary constructor that sets timeRemain to 0, so these instances always dispatch to
     * SettingBottomReferenceMessage.
     */
    constructor(ResId: Int, flags: Int, options: Modifier): this(options, ResId, flags, 0) {
    }
    /**
     * Outside selectors 0 and 8, ResId and flags are the changed flags and defaults mask of the
     * restart form and are not read.
     */
    @Composable
    override operator fun invoke() {
        // The selector here is timeRemain, not ResId.
        when (timeRemain) {
            0 -> {
                // Branches 0, 8 and 10 pass ResId as a value; the others take only the modifier.
                SettingBottomReferenceMessage(ResId, options)
            }
            1 -> {
                ProfileSelectionTooltip(options)
            }
            2 -> {
                TooltipTitle(options)
            }
            3 -> {
                TooltipDesc(options)
            }
            4 -> {
                CastButton(options)
            }
            // Same call as branch 4, so selectors 4 and 5 behave the same.
            5 -> {
                CastButton(options)
            }
            6 -> {
                AdultPlusContentInfo(options)
            }
            7 -> {
                invokePartyPageLoadingProgress(options)
            }
            8 -> {
                ResourceImage(ResId, options)
            }
            11 -> {
                TvContentDim(options)
            }
            12 -> {
                TvContentDetailBottomDim(options)
            }
            else -> {
                EmptyTvEpisodeListItem(options)
            }
        }
    }
}
