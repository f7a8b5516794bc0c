/*
 * Extends the exposure callback with registering sender information and sending collected data,
 * which may throw IllegalStateException.
 */
package app.exposure;

public interface CellExposureReporter extends CellExposureCallback {
    void registerInformation(ExposedCellEvenSenderInformation info);

    @Override
    void onCellExposed(int areaId, int indexInAreaViewType, String id);

    void sendData() throws IllegalStateException;
}
