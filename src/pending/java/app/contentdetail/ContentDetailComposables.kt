/*
 * Builds a fixed sample of the content detail screen for previews. The preview lambda assembles a
 * header and three sample body sections, wraps them in ContentDetailUiState inside
 * ContentDetailUiState2.Success, and passes that to ContentDetailScreen. Alongside it go
 * NoOpContentDetailListener and fresh instances of the three nested handler classes. Those classes
 * keep no fields and share no state, so a new instance behaves exactly like an old one.
 */
package app.contentdetail

import androidx.compose.runtime.Composable
import app.content.action.ContentAction
import app.content.actions.ContentActionListener
import app.content.actions.DialogActionListener
import app.content.actions.PreviewActionListener
import app.content.detail.ActionButton
import app.content.detail.ContentDetailHeader
import app.content.detail.ContentDetailHeaderMainButton
import app.contentaction.ContentDialogState
import app.detail.actions.NoOpContentDetailListener
import cast.ui.CastButton
import com.lorsatra.domain.cell.entity.cell.BannerCell
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.ContentType
import content.detail.ui.ContentDetailItem
import content.info.SectionInformation
import uistate.ContentDetailUiState
import uistate.ContentDetailUiState2

/**
 * Holds composable lambdas and no-op handlers that let the content detail screen render without
 * real callbacks.
 */
object ContentDetailComposables {
    /**
     * Kept as a value so it can fill a composable slot; it calls CastButton with no arguments.
     */
    val castButtonLambda: @Composable () -> Unit = {
        CastButton()
    }

    /**
     * Preview sample: an empty backdrop and placeholder text, with one section of each kind in the
     * body.
     */
    val previewLambda: @Composable () -> Unit = {
        val header = ContentDetailHeader(
            thumbnail = ContentDetailHeader.Thumbnail2.BackDrop(
                backDrop = ""
            ),
            title = ContentDetailHeader.Title(
                title = "테스트"
            ),
            description = "테스트",
        )

        val uiState = ContentDetailUiState2.Success(
            header = header,
            uiState = ContentDetailUiState(
                body = listOf(
                    SectionInformation.ContentInformation.preview,
                    SectionInformation.EpisodesInformation.preview,
                    SectionInformation.RelatedContents.preview,
                )
            )
        )

        ContentDetailScreen(
            uiState = uiState,
            dialogHandler = NoopDialogHandler(),
            bottomSheetHandler = NoopBottomSheetHandler(),
            cellEventListener = NoOpContentDetailListener,
            headerHandler = NoopHeaderHandler()
        )
    }

    /**
     * Ignores every dialog event so the preview can render without side effects.
     */
    class NoopDialogHandler: DialogActionListener {
        override fun dismissDialog() {
        }

        /**
         * Every ActionButton value is dropped alike, so dialog buttons in a preview lead nowhere.
         */
        override fun handleAction(action: ContentDialogState.ActionButton) {
        }
    }

    /**
     * Bottom sheet listener that discards every event, including downloads, sales picks,
     * selections and ratings.
     */
    class NoopBottomSheetHandler: ContentActionListener {
        /**
         * None of the four arguments is read, so no download starts, whatever state or ID is
         * passed.
         */
        override fun handleDownloadBottomSheetItem(
            downloadStateBottomSheetItem: ContentAction,
            contentCode: String,
            contentType: ContentType,
            downloadId: String
        ) {
        }

        /**
         * The mapping source list is never read, so an empty list behaves the same as a full one.
         */
        override fun onSelectSales(
            type: ContentDetailItem.SaleSources.SaleType,
            contentCode: String,
            mappingSources: List<MappingSource>,
            title: String
        ) {
        }

        /**
         * Because itemIndex is never used, no range check applies here.
         */
        override fun onSelectItemIndex(
            contentCode: String,
            type: ContentDetailItem.SelectItem.SelectItemType,
            itemIndex: Int
        ) {
        }

        override fun onDismiss() {
        }

        /**
         * The URI is not parsed or followed, so a person click leaves the screen in place.
         */
        override fun onClickPerson(uri: String) {
        }

        override fun onClickTag(uri: String) {
        }

        /**
         * A null rate and a numeric rate are treated the same: both are ignored.
         */
        override fun onRateContent(contentCode: String, rate: Float?) {
        }

    }

    /**
     * Header listener whose callbacks all do nothing, so preview clicks change no state.
     */
    class NoopHeaderHandler: PreviewActionListener {
        /**
         * This overrides the listener method under its given name, so the spelling must match the
         * interface.
         */
        override fun handelPreviewClick(type: ContentDetailHeader.PreviewButton.PreviewButtonType) {
        }

        override fun handleSelectorClick(selectorType: ContentDetailHeader.VersionSelector.VersionSelectorType) {
        }

        override fun handleTagClick(tagNavUri: String) {
        }

        /**
         * The relation and stats are not read or logged.
         */
        override fun handleBannerClick(relation: Relation, stats: BannerCell.Stats) {
        }

        override fun handleMoreInformationClick() {
        }

        override fun handleSubButtonClick(subButton: ActionButton) {
        }

        /**
         * All main button types fall through to this empty body, so the header shows no response
         * to taps.
         */
        override fun handleMainButtonClick(type: ContentDetailHeaderMainButton.ButtonType) {
        }

    }
}
