package app.resources12

import android.os.Bundle
import androidx.media3.exoplayer.offline.DownloadRequest
import app.player.error.ContentLoadEntity
import com.lorsatra.domain.content.entity.MappingSource
import kotlin.time.Duration

/**
 * Everything needed to start one video. As a data class its equality compares contentParameters,
 * and Bundle does not override equals, so that field is compared by identity. Offline play
 * defaults to off with no download request.
 */
data class VideoLoadEntity(
    override val contentCode: String,
    override val mappingSource: MappingSource,
    override val playWhenReady: Boolean,
    val userCode: String,
    val session: String?,
    val manifestUrl: String,
    override val duration: Duration,
    override val startPosition: Duration,
    val assetId: String,
    val isLive: Boolean,
    val contentParameters: Bundle,
    val isDrmEncrypted: Boolean,
    val isOfflinePlay: Boolean = false,
    val downloadRequest: DownloadRequest? = null
) : ContentLoadEntity
