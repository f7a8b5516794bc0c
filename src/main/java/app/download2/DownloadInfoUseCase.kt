package app.download2

import app.download4.DownloadStorage
import com.lorsatra.domain.download.model.DownloadInfo
import download.DownloadRepository

class DownloadInfoUseCase(
    private val downloadRepository: DownloadRepository
) {
    /**
     * Looks up stored download info by its id and the owning user code; null when none is stored.
     */
    suspend operator fun invoke(downloadId: String, userCode: String): DownloadInfo? =
        downloadRepository.getDownloadInfo(downloadId, userCode)

    /**
     * Turns the content code and mapping source into the storage download id, then runs the
     * id-based lookup.
     */
    suspend operator fun invoke(
        contentCode: String,
        mappingSource: String,
        userCode: String
    ): DownloadInfo? = invoke(DownloadStorage.getDownloadId(contentCode, mappingSource), userCode)
}
