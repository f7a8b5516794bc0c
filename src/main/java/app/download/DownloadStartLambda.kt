/*
 * Wraps one startDownload call as a no-argument function. invoke passes the five stored values in
 * constructor order and returns Unit, so callers can defer the call.
 */
package app.download

import com.lorsatra.domain.content.entity.MappingSource

class DownloadStartLambda(
    val downloader: DownloadInteractorsImpl,
    val contentCode: String,
    val source: MappingSource?,
    val navigationRequestId: String?,
    val allowCellular: Boolean,
    val autoStart: Boolean,
) : Function0<Any?> {
    override fun invoke(): Any? {
        downloader.startDownload(contentCode, source, navigationRequestId, allowCellular, autoStart)
        return Unit
    }
}
