/*
 * Stores a cell's play-loading flag at its index in a snapshot list, which must already hold that
 * index.
 */
package app.cell.row

import androidx.compose.runtime.snapshots.SnapshotStateList

class LoadingStateSetter(
    private val cellPlayLoadingStates: SnapshotStateList<Boolean>,
) : (Int, Boolean) -> Unit {
    override fun invoke(cellIndex: Int, isLoading: Boolean) {
        cellPlayLoadingStates[cellIndex] = isLoading
    }
}
