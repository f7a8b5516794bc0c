package app.error.ui

import androidx.compose.ui.Modifier
import app.detail2.Notice
import app.focus.AgeIcon
import app.detail.TvContentDetailNotice
import app.tv.ui.TvButtonText
import com.lorsatra.wplay.party.detail.HostImageView as hostImageViewContent
import com.lorsatra.wplay.party.partypage.ui.PartyHourBadge as invokePartyHourBadge
import com.lorsatra.wplay.party.partypage.ui.HeaderText as updateHeaderText
import com.lorsatra.wplay.party.partypage.ui.PartyPageReservedRowHeader as updatePartyPageReservedRowHeader
import androidx.compose.runtime.Composable

// Shared composable lambda; variant selects which composable is rendered
// Variant 9 (PartyStartTimeLabel) waits in ComposableSwitchLambda.2.kt.
class ComposableSwitchLambda(private val modifier: Modifier,
            private val content: String,
            private val changed: Int,
            private val changed1: Int,
            private val variant: Int) : @Composable () -> Unit {

    /**
     * Same as the primary constructor with the first two arguments swapped, so call sites may pass
     * content first.
     */
    constructor(content: String,
            modifier: Modifier,
            changed: Int,
            changed1: Int,
            variant: Int) : this(modifier, content, changed, changed1, variant)

    /**
     * changed and changed1 are kept from the restart form and not read.
     */
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> ErrorTitle(content, modifier)
            1 -> ErrorMessage(content, modifier)
            2 -> hostImageViewContent(modifier, content)
            3 -> updateHeaderText(modifier, content)
            4 -> updatePartyPageReservedRowHeader(modifier, content)
            5 -> invokePartyHourBadge(modifier, content)
            6 -> AgeIcon(content, modifier)
            7 -> TvButtonText(modifier, content)
            // Unlike the other branches, content comes before modifier here.
            8 -> TvContentDetailNotice(content, modifier)
            // Any variant outside 0 to 9 renders Notice instead of failing.
            else -> Notice(modifier, content)
        }
    }
}
