package app.exposure

import app.analytics.AnalyticsTracker
import java.util.concurrent.ConcurrentHashMap

/**
 * @param statsController 전체 트래킹을 통제합니다
 */
class ExposureRecorder(
    private val statsController: AnalyticsTracker,
) : CellExposureReporter {

    companion object

    /**
     * 루트별로 각 그리드에 노출된 정보를 저장합니다.
     */
    private val cellsByRoot = ConcurrentHashMap<String, ExposureCountMap>()

    /**
     * 이벤트 전송을 위한 환경정보를 저장합니다.
     */
    private var information: ExposedCellEvenSenderInformation? = null

    /**
     * Must be called before sendData(), which throws otherwise; a later call replaces the previous
     * information.
     */
    override fun registerInformation(data: ExposedCellEvenSenderInformation) {
        information = data
    }

    override fun onCellExposed(row: Int, column: Int, rootRemyResId: String?) {
        // A null root is stored under the empty key; sendData() skips that key, so such exposures
        // are never sent.
        val uniqueKey = rootRemyResId.orEmpty()

        // compute() runs the merge atomically per key, so concurrent exposures for the same root
        // are not lost.
        cellsByRoot.compute(
            uniqueKey,
            { _: String, u: ExposureCountMap? ->
                val cache = u ?: ExposureCountMap()
                cache.expandColumn(row = row, column = column)
                cache
            }
        )
    }

    override fun sendData() {
        val information = this.information
            ?: throw IllegalStateException("registerInformation() is not called yet.")

        cellsByRoot.keys.forEach { rootRemyResId ->
            val data = cellsByRoot.remove(rootRemyResId) ?: return@forEach
            if (rootRemyResId.isNotEmpty()) {
                // Each event carries at most 5 rows; for example 12 rows become events of 5, 5 and
                // 2.
                data.forEachChunked(size = 5) { cellsForSending ->
                    statsController.logCellExposureEvent(
                        cellsData = cellsForSending,
                        rootRemyResId = rootRemyResId,
                        eventId = information.eventId,
                        path = information.path,
                        referrer = information.referrer
                    )
                }
            }
        }
        // Each root is removed before it is sent, including the unsent empty-key entry, so each call
        // reports only what was exposed since the last one.
    }
}
