/*
 * A composable function object that renders one of four list composables, casting items to that
 * composable's element type. Key 0 gives ButtonRow, 1 actionRow, 2 ContentBadges, and any other
 * value SettingDescription.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.MaltDialogAction as DialogActionItem
import app.dialog.actionRow
import app.settings.SettingDescription
import com.lorsatra.domain.cell.entity.data.CellBadge as ContentBadge
import com.lorsatra.malt_android.component.header.modules.ButtonRow
import com.lorsatra.malt_android.component.header.modules.MaltContentPageButtons as PageButtonCell
import com.lorsatra.wplay.party.detail.ContentBadges

// Restarts one of several list composables; key selects which one.
class ComposeLambda(
    val modifier: Modifier,
    val items: List<Any>,
    val data: Int,
    val dataWithSame: Int,
    val key: Int,
) : @Composable () -> Unit {

    /**
     * Takes items first and fixes key to 3, so objects built this way always render
     * SettingDescription.
     */
    constructor(
        items: List<Any>,
        modifier: Modifier,
        data: Int,
        dataWithSame: Int,
    ) : this(modifier, items, data, dataWithSame, 3)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // The list casts are unchecked under erasure, so a list of the wrong element type passes
        // here and fails only where its elements are read.
        when (key) {
            0 -> ButtonRow(
                modifier,
                items as List<PageButtonCell.ContentPageButton>,
            )

            1 -> actionRow(
                modifier,
                items as List<DialogActionItem>,
            )

            2 -> ContentBadges(
                modifier,
                items as List<ContentBadge>,
            )

            else -> SettingDescription(
                items as List<String>,
                modifier,
            )
        }
    }

}
