package app.ui.compose

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.dialog.DialogComponentsKt
import app.settings.SettingComposablesKt
import com.lorsatra.malt_android.component.header.modules.ContentPageButtonsKt
import com.lorsatra.wplay.party.detail.PartyDetailBodyKt

// Restarts one of several list composables; key selects which one.
class ComposeLambda(
    val modifier: Modifier,
    val items: List<Any>,
    val data: Int,
    val dataWithSame: Int,
    val key: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Secondary constructor fixes key at 3, which falls to the else branch and renders the setting
     * description list.
     */
    constructor(
        items: List<Any>,
        modifier: Modifier,
        data: Int,
        dataWithSame: Int,
    ) : this(modifier, items, data, dataWithSame, 3)

    override fun invoke(p1: Composer, p2: Int) {
        // Each branch casts items to its own element type; the cast is unchecked, so a list of the
        // wrong type fails only when an element is read.
        when (key) {
            0 -> ContentPageButtonsKt.ButtonRow(
                modifier,
                items as List<PageButtonCell.PageButton>,
                p1,
                updateChangedFlags(data or 1),
                dataWithSame,
            )

            1 -> DialogComponentsKt.actionRow(
                modifier,
                items as List<DialogActionItem>,
                p1,
                updateChangedFlags(data or 1),
                dataWithSame,
            )

            // This branch passes data and p2 through as given, while the others force bit 1 into
            // data through updateChangedFlags.
            2 -> PartyDetailBodyKt.ContentBadges(
                modifier,
                items as List<ContentBadge>,
                data,
                dataWithSame,
                p1,
                p2,
            )

            else -> SettingComposablesKt.SettingDescription(
                items as List<String>,
                modifier,
                p1,
                updateChangedFlags(data or 1),
                dataWithSame,
            )
        }
    }

}
