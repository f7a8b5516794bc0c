/*
 * Shows a bottom sheet that lists selectable items, where the caller's listItemContent draws each
 * row and a check icon marks the selected ones. MaltListBottomSheetDialog passes its header,
 * cancel and close settings to MaltBottomSheetDialog with isScrollable set to true, and puts a
 * LazyColumn in its trailing content slot. A tap on a row hands that item to onClickItem. The
 * component holds no selection state, so the caller must supply a new list with updated isSelected
 * flags. ItemSample is a private row layout for String items.
 */
package app.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.event2.clickableThrottling
import app.ids.DrawableIds
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

//region BottomSheet Dialog
@Composable
fun <T> MaltListBottomSheetDialog(
    isShown: Boolean,
    title: String = "",
    subtitle: String = "",
    isCancelable: Boolean = false,
    onClosed: () -> Unit,
    content: (@Composable () -> Unit)? = null,
    list: List<SelectableItem<T>> = emptyList(),
    onClickItem: (SelectableItem<T>) -> Unit,
    listItemContent: @Composable (SelectableItem<T>) -> Unit,
) {
    // The optional content is passed through next to the list, and MaltBottomSheetDialog decides
    // where it goes.
    MaltBottomSheetDialog(
        isShown = isShown,
        title = title,
        subtitle = subtitle,
        isScrollable = true,
        isCancelable = isCancelable,
        onClosed = onClosed,
        content = content,
    ) {
        // weight(1f, fill = false) caps the list at the height left in the parent column without
        // forcing it to fill that space, so a long list scrolls inside the sheet.
        LazyColumn(
            modifier = Modifier.weight(1f, fill = false),
            contentPadding = PaddingValues(top = 4.dp),
        ) {
            // No key is given, so rows are keyed by position, and an empty list draws no rows.
            items(list) { item ->
                val onClick = remember(onClickItem, item) { { onClickItem(item) } }

                // The click modifier comes before padding, so the 20dp side margins also react to
                // taps. The remembered onClick keeps one lambda per row until onClickItem or item
                // changes.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableThrottling(onClick = onClick)
                        .padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weighted Box takes the width left after the icon and the 16dp gap, so
                    // long content cannot push the check icon out of the row.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        listItemContent(item)
                    }
                    // Unselected rows draw no trailing icon.
                    if (item.isSelected) {
                        Icon(
                            painter = painterResource(DrawableIds.malt_ic_check_24),
                            contentDescription = "Selected item",
                            modifier = Modifier
                                .padding(end = 22.dp)
                                .size(22.dp),
                            tint = ThemeAccessor.color.primaryText
                        )
                    }
                }
            }
        }
    }
}
//endregion

//region Item Row
@Composable
private fun ItemSample(
    item: SelectableItem<String>,
    onClick: () -> Unit,
) {
    // The height is fixed at 50dp and text is cut to two lines with an ellipsis, so long labels
    // keep rows the same height.
    MaltText(
        modifier = Modifier
            .height(50.dp)
            .clickable(onClick = onClick),
        text = item.item,
        style = ThemeAccessor.typography.body3,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}
//endregion
