package bottomsheet

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.dialog.MaltBottomSheetDialog
import app.dialog.MaltBottomSheetListCheckItem
import app.dialog.SelectableItem

/**
 * A bottom sheet listing [items] as check rows under a title and subtitle. A tap reports the item
 * through [onSelectItemIndex]; with [showCheckedImmediately] the tapped row shows its check at
 * once, before the caller hands in a new list, otherwise the rows follow each item's isSelected.
 */
@Composable
fun <T> MaltListBottomSheetDialog(
    visible: Boolean,
    title: String,
    subtitle: String = "",
    showCheckedImmediately: Boolean = false,
    onDismissRequest: () -> Unit,
    items: List<SelectableItem<T>>,
    onSelectItemIndex: (SelectableItem<T>) -> Unit,
    itemText: @Composable (T) -> String,
) {
    // Reset whenever a new list arrives, so the caller's selection wins again.
    var checkedItem by remember(items) { mutableStateOf(items.firstOrNull { it.isSelected }) }

    MaltBottomSheetDialog(
        isOpen = visible,
        title = title,
        message = subtitle,
        onClosed = onDismissRequest,
    ) {
        LazyColumn {
            items(items) { item ->
                MaltBottomSheetListCheckItem(
                    onClick = {
                        if (showCheckedImmediately) checkedItem = item
                        onSelectItemIndex(item)
                    },
                    selected = if (showCheckedImmediately) item == checkedItem else item.isSelected,
                    title = itemText(item.item),
                )
            }
        }
    }
}
