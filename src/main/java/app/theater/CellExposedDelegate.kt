/*
 * Adapts a CellEventTracker to the CellExposureCallback interface, passing row index, cell index
 * and id through unchanged.
 */
package app.theater

import app.exposure.CellExposureCallback

// Forwards exposure callbacks to the tracker.
class CellExposedDelegate(private val target: CellEventTracker) : CellExposureCallback {
    override fun onCellExposed(rowIndex: Int, cellIndex: Int, id: String?) {
        target.onCellExposed(rowIndex, cellIndex, id)
    }
}
