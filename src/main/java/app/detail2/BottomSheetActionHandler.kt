/*
 * Adapts a detail item into a one-argument callback. Each call checks the item's variant and
 * forwards the untyped action, cast to the type that variant expects, to the matching
 * ContentActionListener method along with that item's fields. Other variants ignore the action.
 */
package app.detail2

import app.content.action.ContentAction
import app.content.actions.ContentActionListener
import com.lorsatra.domain.content.entity.MappingSource
import content.detail.ui.ContentDetailItem

private class BottomSheetActionHandler(
    private val model: ContentDetailItem,
    private val contentDetailBottomSheetHandler: ContentActionListener,
) : ((Any) -> Unit) {

    override fun invoke(action: Any) {
        when (model) {
            is ContentDetailItem.Download -> {
                contentDetailBottomSheetHandler.handleDownloadBottomSheetItem(
                    action as ContentAction,
                    model.contentCode,
                    model.contentType,
                    model.downloadId,
                )
            }

            is ContentDetailItem.SaleSources -> {
                // The list cast is unchecked, so a list with other element types fails only when
                // its elements are read.
                contentDetailBottomSheetHandler.onSelectSales(
                    model.type,
                    model.contentCode,
                    action as List<MappingSource>,
                    model.contentTitle,
                )
            }

            else -> Unit
        }
    }
}
