/*
 * Forwards cell exposure calls, which carry a row index, a cell index and a nullable cell type, to
 * the view model's onCellExposed. getFunctionDelegate builds a reference to that method bound to
 * the view model, and equals and hashCode both go through it, so adapters built over the same view
 * model compare and hash alike.
 */
package app.search.injection

import app.exposure.CellExposureCallback
import com.lorsatra.wplay.ui.search.result.SearchResultViewModel
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class CellExposedFunctionAdapter(
    private val viewModel: SearchResultViewModel,
) : CellExposureCallback, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return FunctionReferenceImpl(
            3,
            viewModel,
            SearchResultViewModel::class.java,
            "onCellExposed",
            "onCellExposed(IILjava/lang/String;)V",
            0,
        )
    }

    override fun onCellExposed(
        rowIndex: Int,
        cellIndex: Int,
        cellType: String?,
    ) {
        viewModel.onCellExposed(rowIndex, cellIndex, cellType)
    }

    override fun equals(other: Any?): Boolean {
        // Any object that implements both interfaces can match, not only this class.
        return if (other is CellExposureCallback && other is FunctionAdapter) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

}
