package app.preview

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.profile.ProfileSelectionTooltip
import app.profile.TooltipTitle
import app.profile.TooltipDesc
import cast.ui.CastButton
import app.adultplus.AdultPlusContentInfo
import com.lorsatra.wplay.party.partypage.ui.loadstate.invokePartyPageLoadingProgress
import app.splash.ResourceImage
import app.footer.FooterContactSection
import app.detail.TvContentDim
import app.detail.TvContentDetailBottomDim
import com.lorsatra.tv.episode.EmptyTvEpisodeListItem

/**
 * Restart callback shared by composables that take a [Modifier]; [timeRemain] selects the
 * composable, while [ResId] and [flags] carry its int arguments and changed/default flags.
 */
class ModifierLambda(val options: Modifier, val ResId: Int, val flags: Int, val timeRemain: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * Secondary constructor that sets timeRemain to 0, so these instances always dispatch to
     * SettingBottomReferenceMessage.
     */
    constructor(ResId: Int, flags: Int, options: Modifier): this(options, ResId, flags, 0) {
    }
    override operator fun invoke(p1: Any?, `$force`: Any?): Any? {
        // The selector here is timeRemain, not ResId.
        when (timeRemain) {
            0 -> {
                val p1 =  p1 as Composer
                // Branches 0, 8 and 10 pass ResId as a value and take the changed flags from
                // flags; the others pass ResId as the changed flags and flags as the defaults
                // mask.
                SettingBottomReferenceMessage(ResId, options, p1, updateChangedFlags(flags or 0b0001))
            }
            1 -> {
                val p1 =  p1 as Composer
                ProfileSelectionTooltip(options, p1, updateChangedFlags(ResId or 0b0001), flags)
            }
            2 -> {
                val p1 =  p1 as Composer
                TooltipTitle(updateChangedFlags(ResId or 0b0001), options, p1, flags)
            }
            3 -> {
                val p1 =  p1 as Composer
                TooltipDesc(updateChangedFlags(ResId or 0b0001), options, p1, flags)
            }
            4 -> {
                val p1 =  p1 as Composer
                CastButton(options, p1, updateChangedFlags(ResId or 0b0001), flags)
            }
            // Same call as branch 4, so selectors 4 and 5 behave the same.
            5 -> {
                val p1 =  p1 as Composer
                CastButton(options, p1, updateChangedFlags(ResId or 0b0001), flags)
            }
            6 -> {
                val p1 =  p1 as Composer
                AdultPlusContentInfo(options, p1, updateChangedFlags(ResId or 0b0001), flags)
            }
            7 -> {
                // The only branch that returns the callee's result and reads the force argument as
                // an Int; a non-Int value throws ClassCastException.
                val p1 =  p1 as Composer
                val xx = `$force` as Int
                return invokePartyPageLoadingProgress(options, ResId, flags, p1, xx)
            }
            8 -> {
                val p1 =  p1 as Composer
                ResourceImage(ResId, options, p1, updateChangedFlags(flags or 0b0001))
            }
            9 -> {
                val p1 =  p1 as Composer
                FooterContactSection(options, p1, updateChangedFlags(ResId or 0b0001), flags)
            }
            10 -> {
                val p1 =  p1 as Composer
                // Fully qualified, because the imported ResourceImage used in branch 8 has the
                // same name.
                app.ui.rating.ResourceImage(ResId, options, p1, updateChangedFlags(flags or 0b0001))
            }
            11 -> {
                val p1 =  p1 as Composer
                TvContentDim(options, p1, updateChangedFlags(ResId or 0b0001), flags)
            }
            12 -> {
                val p1 =  p1 as Composer
                TvContentDetailBottomDim(options, p1, updateChangedFlags(ResId or 0b0001), flags)
            }
            else -> {
                val p1 =  p1 as Composer
                EmptyTvEpisodeListItem(options, p1, updateChangedFlags(ResId or 0b0001), flags)
            }
        }
        return Unit
    }
}
