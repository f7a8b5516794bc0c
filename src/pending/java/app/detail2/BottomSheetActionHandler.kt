package app.detail2

import app.content.action.ContentAction
import app.content.actions.ContentActionListener
import content.detail.ui.ContentDetailItem

/**
 * Routes bottom sheet callbacks by item type, casting the untyped action to what each branch
 * expects.
 */
private class BottomSheetActionHandler(
    private val model: ContentDetailItem,
    private val contentDetailBottomSheetHandler: ContentActionListener,
) : ((Any) -> Unit) {

    override fun invoke(action: Any) {
        when (model) {
            is ContentDetailItem.DownloadItem -> {
                // A non-ContentAction action throws ClassCastException here.
                contentDetailBottomSheetHandler.handleDownloadBottomSheetItem(
                    action = action as ContentAction,
                    contentCode = model.contentCode,
                    contentType = model.contentType,
                    downloadId = model.downloadId,
                )
            }

            is ContentDetailItem.SaleSourcesItem -> {
                // The list cast is unchecked; wrong element types only fail when the listener
                // reads them.
                contentDetailBottomSheetHandler.onSelectSales(
                    type = model.type,
                    contentCode = model.contentCode,
                    salesSources = action as List<SalesSource>,
                    contentTitle = model.contentTitle,
                )
            }
        }
    }
}
