/*
 * Pairs a download's stored details with its Media3 record so both travel together.
 */
package app.download.loader

import com.lorsatra.domain.download.model.DownloadInfo
import androidx.media3.exoplayer.offline.Download

internal data class DownloadInfoWrapper(
    val info: DownloadInfo,
    val download: Download
)
