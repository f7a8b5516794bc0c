/*
 * Watches the pager's settled page, turns it into a real item index, and reports that item to
 * onSelect with its relation, a CellInformation built from its title, type and index, and its
 * featuring id. The isSelected flag is read and then cleared on every emission, so each value
 * reaches exactly one callback.
 */
package app.cell.row

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.cell.FeaturingCell
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.domain.cell.entity.relation.Relation

suspend fun CellRowSelectionEffect(
    pagerState: PagerState, items: List<FeaturingCell>,
    onSelect: (Relation, CellInformation, String?, Boolean) -> Unit, isSelected: MutableState<Boolean>
) {
    // snapshotFlow emits only when the mapped index changes, so a loop jump between a copy page
    // and its real page reports nothing new.
    snapshotFlow { settledItemIndex(pagerState, items) }.collect { page: Int ->
        val relation: Relation = (items.get(page).relation)!!
        val information = CellInformation(
            items.get(page).title,
            items.get(page).cellType, page, -1, false
        )
        val featuringId = items.get(page).featuringId
        val selected = isSelected.value
        // Reset before invoking, so a later selection starts from false unless someone sets the
        // flag again.
        isSelected.value = false
        onSelect.invoke(relation, information, featuringId, selected)
    }
}

// Page 0 shows a copy of the last item, so it maps to the last index; other pages are shifted by one.
internal fun settledItemIndex(pagerState: PagerState, items: List<FeaturingCell>): Int {
    // With 3 items, page 0 maps to 2 and page 4 maps to (4 - 1) % 3 = 0, so each copy page reports
    // the same item as its real page.
    return if (pagerState.settledPage == 0) items.size - 1 else (pagerState.settledPage - 1) % items.size
}
