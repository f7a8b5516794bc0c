/*
 * Forwards each grid cell exposure, with its row, column and content key (which may be null),
 * unchanged to the pre-search view model.
 */
package app.presearch

import app.exposure.CellExposureCallback
import com.lorsatra.wplay.ui.search.preSearch.PreSearchViewModel

class CellExposureDelegate(
    private val viewModel: PreSearchViewModel
) : CellExposureCallback {
    override fun onCellExposed(rowIndex: Int, columnIndex: Int, contentKey: String?) {
        viewModel.onCellExposed(rowIndex, columnIndex, contentKey)
    }
}
