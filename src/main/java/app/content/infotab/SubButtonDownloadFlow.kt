package app.content.infotab

import app.download4.DownloadStorage
import com.lorsatra.domain.content.entity.detail.ContentDetail
import download.usecase.ObserveDownloadProgressUseCase
import com.lorsatra.domain.download.model.DownloadProgressState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SubButtonDownloadFlow(
    private val useCase: ObserveDownloadProgressUseCase,
    private val detail: ContentDetail,
) {
    // Switches to the download flow of the content's download id for the latest type
    suspend operator fun invoke(collector: FlowCollector<DownloadProgressState>, type: String) {
        // emitAll suspends until the download flow completes, so nothing else is emitted to this
        // collector meanwhile.
        collector.emitAll(useCase(DownloadStorage.getDownloadId(detail.contentCode, type)))
    }
}
