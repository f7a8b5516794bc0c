/*
 * Callback told when a cell in an area becomes exposed.
 */
package app.exposure;

public interface CellExposureCallback {
    void onCellExposed(int areaId, int indexInAreaViewType, String id);
}
