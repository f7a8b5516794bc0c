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
import bottomsheet.MaltBottomSheetDialog
import bottomsheet.MaltBottomSheetListRadioItem
import bottomsheet.MaltListBottomSheetDialog
import app.dialog.SelectableItem
import app.ui.preview.MaltButton
import app.ui.preview.MaltButtonSize
import app.ui.preview.PrimaryMaltButtonColors
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.wplay.contentDetail.model.bottomSheet.ContentDetailBottomSheet
import com.lorsatra.wplay.contentDetail.model.bottomSheet.ContentDetailInformation
import com.lorsatra.wplay.core.view.text.FormatString
import app.ui.download.DownloadBottomSheetDialog
import app.content.actions.ContentActionListener
import app.ui.rating.RatingDropDown
import app.theme.ThemeAccessor

@Composable
fun ContentDetailBottomSheetDialog(
    visible: Boolean,
    model: ContentDetailBottomSheet,
    contentDetailBottomSheetHandler: ContentActionListener
) {
    // Each sheet model maps to exactly one dialog. The `when` is used as a statement, so the
    // compiler does not force a new model subtype to be handled here.
    when (model) {
        is ContentDetailBottomSheet.SelectItem -> {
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
        is ContentDetailBottomSheet.RateContentItem -> {
            RateContentBottomSheetDialog(
                visible = visible,
                title = model.title,
                contentCode = model.contentCode,
                rating = model.rating,
                onRateContent = contentDetailBottomSheetHandler::onRateContent
            )
        }
        is ContentDetailInformation -> {
            ContentDetailInformationBottomSheet(
                visible = visible,
                title = model.title.get(LocalContext.current),
                sections = model.sections,
                onDismiss = contentDetailBottomSheetHandler::onDismiss,
                onTagClicked = contentDetailBottomSheetHandler::onClickTag,
                onCastClicked = contentDetailBottomSheetHandler::onClickPerson
            )
        }
        is ContentDetailBottomSheet.DownloadItem -> {
            DownloadBottomSheetDialog(
                visible = visible,
                title = model.title.get(LocalContext.current),
                subtitle = model.episodeTitle,
                needLicense = false,
                downloadState = model.downloadState,
                onClick = { contentDetailBottomSheetHandler.onClickDownloadItem(model, it) },
                onDismissRequest = contentDetailBottomSheetHandler::onDismiss
            )
        }
        is ContentDetailBottomSheet.SaleSourcesItem -> {
            RadioSelectionBottomSheetDialog(
                visible = visible,
                title = model.title,
                initSelectedIndex = model.initSelectedIndex,
                items = model.items,
                buttonPlaceholderResId = model.buttonPlaceholderResId,
                onConfirm = { mappingSources ->
                    contentDetailBottomSheetHandler.onConfirmSaleSources(model, mappingSources)
                },
                onDismiss = contentDetailBottomSheetHandler::onDismiss
            )
        }
    }
}

@Composable
fun ListBottomSheetDialog(
    visible: Boolean,
    title: FormatString,
    subtitle: FormatString?,
    contentCode: String,
    type: ContentDetailBottomSheet.SelectItem.Type,
    items: List<SelectableItem<FormatString>>,
    onSelectItemIndex: (String, ContentDetailBottomSheet.SelectItem.Type, Int) -> Unit
) {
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

@Composable
fun RadioSelectionBottomSheetDialog(
    visible: Boolean,
    title: FormatString,
    initSelectedIndex: Int,
    items: List<ContentDetailBottomSheet.SaleSourcesItem.SaleSource>,
    @StringRes buttonPlaceholderResId: Int,
    onConfirm: (List<MappingSource>) -> Unit,
    onDismiss: () -> Unit
) {
    // Not keyed, so a new initSelectedIndex after the first composition is ignored and the user's
    // choice survives recomposition. The index must lie in 0 until items.size, or the lookup below
    // throws.
    val selectedItemIndex = remember { mutableIntStateOf(initSelectedIndex) }
    // Keyed on the selected index only, so replacing items with a list of the same size still
    // shows the old entry until the selection changes.
    val selectedItem by remember(selectedItemIndex.intValue) {
        derivedStateOf {
            // Throws IndexOutOfBoundsException on an empty items list, because there is no valid
            // index to start from.
            items[selectedItemIndex.intValue]
        }
    }

    MaltBottomSheetDialog(
        visible = visible,
        onDismissRequest = onDismiss,
        title = title.get(LocalContext.current),
        skipPartiallyExpanded = true
    ) {
        // Radio Items
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = ThemeAccessor.color.whiteOpacity10
        )
        LazyColumn {
            itemsIndexed(items) { index, item ->
                MaltBottomSheetListRadioItem(
                    selected = index == selectedItemIndex.intValue,
                    onClick = { selectedItemIndex.value = index },
                    title = item.sourceTitle,
                    description = item.description
                )
            }
        }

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

@Composable
fun RateContentBottomSheetDialog(
    visible: Boolean,
    title: FormatString,
    contentCode: String,
    rating: Float,
    onRateContent: (String, Float?) -> Unit
) {
    // Not keyed on rating, so a changed rating from the caller is ignored while this sheet stays
    // in composition.
    val ratingState = remember { mutableFloatStateOf(rating) }

    MaltBottomSheetDialog(
        visible = visible,
        onDismissRequest = { onRateContent(contentCode, null) },
        title = title.get(LocalContext.current)
    ) {
        RatingDropDown(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            rating = ratingState.floatValue,
            setIsRatingDropDownMenu = { isDropDownMenu -> ratingState.floatValue = isDropDownMenu },
            onRatingChanged = { onRateContent(contentCode, ratingState.floatValue) }
        )
    }
}
