package app.download

import android.app.Activity
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.download.exception.DownloadException
import kotlinx.coroutines.flow.StateFlow

interface DownloadInteractors {
    val downloadExceptionStateFlow: StateFlow<Pair<DownloadException, (() -> Unit)?>?>

    fun startDownload(
        contentCode: String,
        mappingSource: MappingSource?,
        mappingSourceDisplayName: String?,
        isAdultContent: Boolean,
        isTheaterContent: Boolean
    )

    fun removeDownload(downloadId: String)

    fun resumeDownload(downloadId: String)

    fun refreshDownload(downloadId: String)

    fun handleDownloadException(activity: Activity)

    fun close()
}
