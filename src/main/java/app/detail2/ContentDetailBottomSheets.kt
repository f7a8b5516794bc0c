/*
 * Picks a bottom-sheet dialog from the subtype of a content-detail model and connects its
 * callbacks to a ContentActionListener. The list, rating and radio-selection sheets are built
 * here, while the information and download sheets are handed to composables imported from
 * elsewhere. The rating and radio sheets keep their own remembered state, seeded from their
 * inputs, and report it only when a rating gesture ends or the confirm button is pressed.
 * Dismissing the list sheet reports index -1, and closing the rating sheet reports a null rating,
 * so the listener can tell cancellation from a choice.
 */
package app.detail2

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.MaltBottomSheetDialog
import app.dialog.MaltBottomSheetListRadioItem
import bottomsheet.MaltListBottomSheetDialog
import app.dialog.SelectableItem
import app.ui.preview.MaltButton
import app.ui.preview.MaltButtonSize
import app.ui.preview.PrimaryMaltButtonColors
import com.lorsatra.domain.content.entity.MappingSource
import content.detail.ui.ContentDetailItem as ContentDetailBottomSheet
import content.detail.ui.ContentDetailInformationBottomSheet as ContentDetailInformation
import com.lorsatra.wplay.core.view.text.FormatString
import app.ui.download.DownloadBottomSheetDialog
import app.content.actions.ContentActionListener
import app.ui.rating.RatingDropDown
import app.theme.ThemeAccessor

/**
 * Every branch receives the same visible flag, so showing or hiding is controlled by the caller
 * while the model only decides which sheet appears.
 */
@Composable
fun ContentDetailBottomSheetDialog(
    visible: Boolean,
    model: ContentDetailBottomSheet,
    contentDetailBottomSheetHandler: ContentActionListener
) {
    when (model) {
        is ContentDetailBottomSheet.SelectItem -> {
            // The arguments are positional and must follow the parameter order of
            // ListBottomSheetDialog: title, subtitle, content code, type, items, then the
            // callback.
            ListBottomSheetDialog(
                visible,
                model.title,
                model.subtitle,
                model.contentCode,
                model.type,
                model.items,
                contentDetailBottomSheetHandler::onSelectItemIndex
            )
        }
        is ContentDetailBottomSheet.RateContent -> {
            RateContentBottomSheetDialog(
                visible = visible,
                title = model.title,
                contentCode = model.contentCode,
                rating = model.rating,
                onRateContent = contentDetailBottomSheetHandler::onRateContent
            )
        }
        is ContentDetailInformation -> {
            // Tag clicks go to onClickTag and credit clicks go to onClickPerson, while dismissal
            // shares onDismiss with the other sheets.
            ContentDetailInformationBottomSheet(
                isVisible = visible,
                title = model.title.get(LocalContext.current),
                rowEntries = model.sections,
                onDismissRequest = contentDetailBottomSheetHandler::onDismiss,
                onItemClick = contentDetailBottomSheetHandler::onClickTag,
                onCreditClick = contentDetailBottomSheetHandler::onClickPerson
            )
        }
        is ContentDetailBottomSheet.Download -> {
            // contentDetailAvailable is fixed to false here. A clicked item is forwarded together
            // with the code, type and download id captured from this model.
            DownloadBottomSheetDialog(
                visible = visible,
                title = model.title.get(LocalContext.current),
                episodeTitle = model.episodeTitle,
                contentDetailAvailable = false,
                downloadState = model.downloadState,
                onItemClicked = { contentDetailBottomSheetHandler.handleDownloadBottomSheetItem(it, model.contentCode, model.contentType, model.downloadId) },
                onClosed = contentDetailBottomSheetHandler::onDismiss
            )
        }
        is ContentDetailBottomSheet.SaleSources -> {
            // On confirm, the selected mapping sources are sent along with the model's type,
            // content code and content title.
            RadioSelectionBottomSheetDialog(
                visible = visible,
                title = model.title,
                initSelectedIndex = model.initSelectedIndex,
                items = model.items,
                buttonPlaceholderResId = model.buttonPlaceholderResId,
                onConfirm = { mappingSources ->
                    contentDetailBottomSheetHandler.onSelectSales(model.type, model.contentCode, mappingSources, model.contentTitle)
                },
                onDismiss = contentDetailBottomSheetHandler::onDismiss
            )
        }
    }
}

/**
 * Flattens the list-sheet callbacks into one index callback that always carries the content code
 * and selection type.
 */
@Composable
fun ListBottomSheetDialog(
    visible: Boolean,
    title: FormatString,
    subtitle: FormatString?,
    contentCode: String,
    type: ContentDetailBottomSheet.SelectItem.SelectItemType,
    items: List<SelectableItem<FormatString>>,
    onSelectItemIndex: (String, ContentDetailBottomSheet.SelectItem.SelectItemType, Int) -> Unit
) {
    // A null subtitle is shown as an empty string.
    MaltListBottomSheetDialog(
        visible = visible,
        title = title.get(LocalContext.current),
        subtitle = subtitle?.get(LocalContext.current) ?: "",
        showCheckedImmediately = true,
        onDismissRequest = { onSelectItemIndex(contentCode, type, -1) },
        items = items,
        onSelectItemIndex = { item ->
            onSelectItemIndex(contentCode, type, items.indexOf(item))
        },
        itemText = { it.get(LocalContext.current) }
    )
}

/**
 * Shows radio rows and a confirm button whose label and action follow the currently selected row.
 */
@Composable
fun RadioSelectionBottomSheetDialog(
    visible: Boolean,
    title: FormatString,
    initSelectedIndex: Int,
    items: List<ContentDetailBottomSheet.SaleSources.SaleSource>,
    @StringRes buttonPlaceholderResId: Int,
    onConfirm: (List<MappingSource>) -> Unit,
    onDismiss: () -> Unit
) {
    // The state is remembered without a key, so a different initSelectedIndex passed later is
    // ignored while this composable stays in composition.
    val selectedItemIndex = remember { mutableIntStateOf(initSelectedIndex) }
    // The state is keyed on the index, so it is rebuilt on every selection. items[index] throws if
    // initSelectedIndex is outside the list, for example 0 with an empty list.
    val selectedItem by remember(selectedItemIndex.intValue) {
        derivedStateOf {
            items[selectedItemIndex.intValue]
        }
    }

    MaltBottomSheetDialog(
        isOpen = visible,
        onClosed = onDismiss,
        title = title.get(LocalContext.current),
        isDismissible = true
    ) {
        // Radio Items
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = ThemeAccessor.color.whiteOpacity10
        )
        LazyColumn {
            // Tapping a row only moves the local selection; nothing is reported until the button
            // is pressed.
            itemsIndexed(items) { index, item ->
                MaltBottomSheetListRadioItem(
                    selected = index == selectedItemIndex.intValue,
                    onClick = { selectedItemIndex.value = index },
                    title = item.sourceTitle,
                    subtitle = item.getDescription()
                )
            }
        }

        // The button label formats the string resource with the selected source's title, and
        // pressing it confirms that source's mapping sources.
        Spacer(modifier = Modifier.height(8.dp))

        // Button
        MaltButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            text = stringResource(buttonPlaceholderResId, selectedItem.sourceTitle),
            size = MaltButtonSize.LARGE,
            colors = PrimaryMaltButtonColors(),
            onClick = { onConfirm(selectedItem.mappingSources) }
        )

        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Lets the user drag a rating locally and reports it to onRateContent when the gesture ends.
 */
@Composable
fun RateContentBottomSheetDialog(
    visible: Boolean,
    title: FormatString,
    contentCode: String,
    rating: Float,
    onRateContent: (String, Float?) -> Unit
) {
    // The state is seeded once from rating, so a new rating argument has no effect while this
    // sheet stays composed.
    val ratingState = remember { mutableFloatStateOf(rating) }

    // Closing the sheet reports a null rating, which is distinct from any rated value.
    MaltBottomSheetDialog(
        isOpen = visible,
        onClosed = { onRateContent(contentCode, null) },
        title = title.get(LocalContext.current)
    ) {
        // Each change only updates the local float state. onRateContent is called on gesture end
        // with the latest value, so intermediate drag values are never reported.
        RatingDropDown(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            rating = ratingState.floatValue,
            onRatingChanged = { isDropDownMenu -> ratingState.floatValue = isDropDownMenu },
            onGestureEnd = { onRateContent(contentCode, ratingState.floatValue) }
        )
    }
}
