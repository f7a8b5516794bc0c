/*
 * Hosts a featuring row in a Compose view inside a RecyclerView item. bind reports the row's
 * exposure and stores the row in Compose state, which recomposes the content that init sets up
 * once. The two setters write further state read there. Clicks go to itemClickListener with the
 * row information, while focus and play events pass through CellActionLambda to
 * featuringRowEventListener.
 */
package app.cell.viewholder

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import app.cell.FeaturingCell
import app.cell.row.CellEventListener
import app.cell.row.FeaturingRow
import app.cell.row2.CellRow2
import app.exposure.CellExposureCallback
import app.malt.binding.ComposeItemBinding
import app.theater.CellClickListener
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation

class FeaturingRowViewHolder(
    binding: ComposeItemBinding,
    val itemClickListener: CellClickListener,
    private val onCellExposedCallback: CellExposureCallback? = null,
    val featuringRowEventListener: CellEventListener,
) : RecyclerView.ViewHolder(binding.root) {

    private val coveredByPlayer = mutableStateOf(false)
    private val featuringCellDetached = mutableStateOf(false)
    /**
     * Null until bind runs, and while it is null nothing is composed.
     */
    private val row = mutableStateOf<CellRow2?>(null)

    init {
        // Keeps the composition across RecyclerView detach and reattach, disposing it only when
        // the view tree's lifecycle is destroyed.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            val currentRow = row.value
            // Recomputed only when the row object changes, so the bindingAdapterPosition fallback
            // is taken at that moment. For example, a row without remyRowIndex at position 4 gets
            // index 4.
            val rowInformation = remember(currentRow) {
                currentRow?.let {
                    RowInformation(
                        name = it.title ?: "",
                        type = it.type,
                        index = it.remyRowIndex ?: bindingAdapterPosition,
                        remyId = it.remyId,
                        remyNarration = it.remyNarration,
                    )
                }
            }
            // A null or empty cell list composes nothing. A non-empty list with no FeaturingCell
            // still reaches FeaturingRow as an empty list.
            val cells = currentRow?.cells?.takeIf { it.isNotEmpty() }?.filterIsInstance<FeaturingCell>()
            cells?.let {
                // FeaturingRow hands isSingleCell on as the cells' isCellDetached and isAutoFocus as
                // their isCoveredByPlayer.
                FeaturingRow(
                    modifier = Modifier.fillMaxWidth(),
                    cells = it,
                    isSingleCell = featuringCellDetached.value,
                    isAutoFocus = coveredByPlayer.value,
                    onCellClick = { relation, cellInformation -> itemClickListener.onClick(relation, rowInformation, cellInformation) },
                    onCellFocus = remember(this, rowInformation) { CellActionLambda(0, this, rowInformation) },
                    onCellPlay = remember(this, rowInformation) { CellActionLambda(1, this, rowInformation) }
                )
            }
        }
    }

    fun bind(row: CellRow2) {
        val rowInformation = row.let {
            RowInformation(
                name = it.title ?: "",
                type = it.type,
                index = it.remyRowIndex ?: bindingAdapterPosition,
                remyId = it.remyId,
                remyNarration = it.remyNarration
            )
        }
        // Runs on every bind with cell position 0 and the same index rule, before the state write
        // triggers recomposition.
        onCellExposedCallback?.onCellExposed(rowInformation.index, 0, rowInformation.remyId)
        this.row.value = row
    }

    fun setCoveredByPlayer(isCoveredByPlayer: Boolean) {
        this.coveredByPlayer.value = isCoveredByPlayer
    }

    fun updateFeaturingCellDetachedStatus(isCellDetached: Boolean) {
        this.featuringCellDetached.value = isCellDetached
    }
}
