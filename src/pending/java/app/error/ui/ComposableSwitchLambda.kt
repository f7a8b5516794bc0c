package app.error.ui

import androidx.compose.ui.Modifier
import app.detail2.Notice
import app.focus.AgeIcon
import app.detail.TvContentDetailNotice
import app.tv.ui.TvButtonText
import com.lorsatra.wplay.party.detail.hostImageViewContent
import com.lorsatra.wplay.party.partypage.ui.invokePartyHourBadge
import com.lorsatra.wplay.party.partypage.ui.updateHeaderText
import com.lorsatra.wplay.party.partypage.ui.updatePartyPageReservedRowHeader
import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import party.PartyStartTimeLabel

// Shared composable lambda; variant selects which composable is rendered
class ComposableSwitchLambda(private val modifier: Modifier,
            private val content: String,
            private val changed: Int,
            private val changed1: Int,
            private val variant: Int) : Function2<Composer, Int, Unit> {

    /**
     * Same as the primary constructor with the first two arguments swapped, so call sites may pass
     * content first.
     */
    constructor(content: String,
            modifier: Modifier,
            changed: Int,
            changed1: Int,
            variant: Int) : this(modifier, content, changed, changed1, variant)

    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            // Variants 0, 1, 6, 7, 8 and 9 and the fallback force bit 1 of changed before passing
            // it on, while 2 to 5 pass changed and flags through untouched.
            0 -> ErrorTitle(modifier,
                    content,
                    updateChangedFlags(changed or 1),
                    composer,
                    changed1)
            1 -> ErrorMessage(modifier,
                    content,
                    updateChangedFlags(changed or 1),
                    composer,
                    changed1)
            2 -> hostImageViewContent(modifier, content, changed, changed1, composer, flags)
            3 -> updateHeaderText(modifier, content, changed, changed1, composer, flags)
            4 -> updatePartyPageReservedRowHeader(modifier,
                    content,
                    changed,
                    changed1,
                    composer,
                    flags)
            5 -> invokePartyHourBadge(modifier, content, changed, changed1, composer, flags)
            6 -> AgeIcon(modifier,
                    content,
                    updateChangedFlags(changed or 1),
                    composer,
                    changed1)
            7 -> TvButtonText(modifier,
                    content,
                    updateChangedFlags(changed or 1),
                    composer,
                    changed1)
            // Unlike the other branches, content comes before modifier here and composer sits
            // ahead of the flags.
            8 -> TvContentDetailNotice(content,
                    modifier,
                    composer,
                    updateChangedFlags(changed or 1),
                    changed1)
            // Any variant outside 0 to 9 renders Notice instead of failing.
            9 -> PartyStartTimeLabel(modifier,
                    content,
                    updateChangedFlags(changed or 1),
                    composer,
                    changed1)
            else -> Notice(modifier,
                    content,
                    updateChangedFlags(changed or 1),
                    composer,
                    changed1)
        }
    }
}
