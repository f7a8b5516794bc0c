/*
 * Hosts a Compose featuring row inside a RecyclerView item. The composable reads three state
 * holders that are set from outside: the bound row, a detached flag and a covered-by-player flag.
 * Writing to any of them recomposes the content. bind first reports exposure and then publishes
 * the row. Clicks, focus and play events go back out with row information built from the current
 * row.
 */
package home.row

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.cell.row.CellEventListener
import app.cell.row2.FeaturingRow
import cell3.RelationClickListener
import app.exposure.CellExposureCallback
import app.malt.binding.ComposeItemBinding
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import androidx.compose.ui.platform.ViewCompositionStrategy

class FeaturingRowViewHolder(
    binding: ComposeItemBinding,
    private val itemClickListener: RelationClickListener,
    private val onCellExposedCallback: CellExposureCallback? = null,
    val featuringRowEventListener: CellEventListener,
) : BaseRowViewHolder<FeaturingRow>(binding.root) {
    /**
     * This value reaches the composable as isAutoFocus and is changed only through
     * setCoveredByPlayer.
     */
    private val coveredByPlayerState = mutableStateOf(false)
    /**
     * This value reaches the composable as isSingleCell and is changed only through
     * updateFeaturingCellDetachedStatus.
     */
    private val featuringDetachedState = mutableStateOf(false)
    /**
     * The value is null until the first bind, so nothing is composed before then.
     */
    private val rowState = mutableStateOf<FeaturingRow?>(null)

    init {
        binding.composeView.apply {
            // The composition survives view recycling and is disposed only when the view tree
            // lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Row information is rebuilt only when a different row value is set.
                // bindingAdapterPosition is read at that moment, so a later position change alone
                // does not update the index.
                val rowInfo = remember(rowState.value) {
                    rowState.value?.let { currentRow ->
                        RowInformation(
                            name = currentRow.title ?: "",
                            type = currentRow.type,
                            index = currentRow.remyRowIndex ?: bindingAdapterPosition,
                            remyId = currentRow.remyId,
                            remyNarration = currentRow.remyNarration
                        )
                    }
                }
                // An empty cell list is treated like a missing row, so nothing is drawn for it.
                rowState.value?.cells?.ifEmpty { null }?.let { cells ->
                    // FeaturingRow hands isSingleCell on as the cells' isCellDetached and isAutoFocus
                    // as their isCoveredByPlayer.
                    app.cell.row.FeaturingRow(
                        modifier = Modifier.fillMaxWidth(),
                        cells = cells,
                        isSingleCell = featuringDetachedState.value,
                        isAutoFocus = coveredByPlayerState.value,
                        onCellClick = { relation, cellInformation ->
                            itemClickListener.onClick(relation, rowInfo, cellInformation)
                        },
                        onCellFocus = CellFocusForwarder(
                            holder = this@FeaturingRowViewHolder,
                            rowInformation = rowInfo,
                        ),
                        onCellPlay = CellPlayForwarder(
                            holder = this@FeaturingRowViewHolder,
                            rowInformation = rowInfo,
                        ),
                    )
                }
            }
        }
    }

    fun setCoveredByPlayer(isCoveredByPlayer: Boolean) {
        coveredByPlayerState.value = isCoveredByPlayer
    }

    fun updateFeaturingCellDetachedStatus(isCellDetached: Boolean) {
        featuringDetachedState.value = isCellDetached
    }

    /**
     * The row information is built here again so that exposure can be reported before the
     * composable has seen the row.
     */
    override fun bind(row: FeaturingRow) {
        val rowInfo = RowInformation(
            name = row.title ?: "",
            type = row.type,
            index = row.remyRowIndex ?: bindingAdapterPosition,
            remyId = row.remyId,
            remyNarration = row.remyNarration
        )
        // Exposure uses the row's index with cell index 0. For example, a row with no index at
        // adapter position 4 reports index 4.
        rowInfo.also {
            onCellExposedCallback?.onCellExposed(it.index, 0, it.remyId)
        }
        // Setting the state last triggers recomposition with the new row.
        rowState.value = row
    }
}
