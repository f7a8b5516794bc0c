/*
 * Hands one paging data stream to the grid adapter; submitData suspends, so collect must run
 * inside a coroutine.
 */
package app.gridpage

import androidx.paging.PagingData
import app.cell.Cell3 as Cell
import com.lorsatra.wplay.ui.gridpage.GridPageFragment

class PagingDataCollector(
    private val pagingData: PagingData<Cell>,
    private val fragment: GridPageFragment
) {
    suspend fun collect() {
        fragment.gridAdapter.submitData(pagingData)
    }
}
