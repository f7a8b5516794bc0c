/*
 * Loads a downloaded video's stored details and its Media3 download record, and turns each
 * missing, expired or failed case into a GetLocalVideoError that carries the resume ingredients.
 * The details must come first, because the record is looked up by their downloadId. The private
 * helpers throw NoInfoSignal, and load maps it to the error for whichever step failed.
 * getPlayDownloadInfo repeats the state and expiry checks and also fetches the playable video.
 */
package app.download.loader

import com.lorsatra.domain.download.model.DownloadInfo
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.wplay.ui.player.VideoLoadIngredients
import com.lorsatra.wplay.ui.player.error.GetLocalVideoError
import com.lorsatra.wplay.ui.player.error.GetRemoteVideoError
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import app.download2.DownloadInfoUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.player.usecase2.GetDownloadPlayableUseCase
import app.localtracks.LocalTracksStore
import app.playback2.DownloadPlayableVideo

internal class DownloadInfoLoader(
    private val downloadManager: DownloadManager,
    private val getDownloadInfoUseCase: DownloadInfoUseCase,
    private val getDownloadPlayableVideoUseCase: GetDownloadPlayableUseCase,
) {
    // Signals that the requested download data is missing
    private object NoInfoSignal : Throwable()

    private suspend fun getDownloadInfo(
        userCode: String,
        contentCode: String,
        mappingSource: String
    ): DownloadInfo {
        /**
         * A null result from the use case means no details are stored for this content, and it
         * becomes NoInfoSignal.
         */
        val detailsResponse: DownloadInfo = getDownloadInfoUseCase(contentCode, mappingSource, userCode)
            ?: throw NoInfoSignal
        /**
         * Maps each audio to its saved subtitle; if the same audio appears twice, associate keeps
         * the later entry.
         */
        val currentLocalTracks = LocalTracksStore.load()
            .associate { it.audio to it.subtitle }
        detailsResponse.subtitleDisplays?.forEach {
            // Only audios with a saved entry are overwritten, so a saved null subtitle becomes ""
            // while audios without an entry keep their subtitle.
            if (currentLocalTracks.containsKey(it.audio))
                it.subtitle = currentLocalTracks[it.audio] ?: ""
        }
        return detailsResponse
    }

    /**
     * The index lookup runs on Dispatchers.IO, and an unknown id returns null, which becomes
     * NoInfoSignal.
     */
    private suspend fun getDownload(downloadId: String): Download = withContext(Dispatchers.IO) {
        downloadManager.downloadIndex.getDownload(downloadId) ?: throw NoInfoSignal
    }

    private suspend fun getDownloadPlayableVideo(uid: String): DownloadPlayableVideo {
        return try {
            getDownloadPlayableVideoUseCase(uid)
        } catch (e: NetworkException) {
            // Only NetworkException is rewrapped, keeping its message, code and commonError; other
            // exceptions pass through unchanged.
            throw GetRemoteVideoError(e.errorMessage, e.errorCode, e.commonError)
        }
    }

    suspend fun load(
        contentCode: String,
        mappingSource: String,
        userCode: String,
        ingredientsToResume: VideoLoadIngredients?
    ): DownloadInfoWrapper {
        val details: DownloadInfo = try {
            getDownloadInfo(userCode, contentCode, mappingSource)
        } catch (e: NoInfoSignal) {
            throw GetLocalVideoError.NoDownloadInfoException(ingredientsToResume)
        }

        // A missing record maps to the same NoDownloadException used below for unfinished states.
        val download: Download = try {
            getDownload(details.downloadId)
        } catch (e: NoInfoSignal) {
            throw GetLocalVideoError.NoDownloadException(ingredientsToResume)
        }
        // state 3: finished download, state 4: failed download
        if (download.state == 3 && !details.expired) {
            return DownloadInfoWrapper(details, download)
        }
        // Expiry is checked first, so a download that is both expired and failed reports
        // DownloadExpiredException; states other than 3 or 4 give NoDownloadException.
        throw when {
            details.expired -> GetLocalVideoError.DownloadExpiredException(ingredientsToResume)
            download.state == 4 -> GetLocalVideoError.DownloadErrorException(ingredientsToResume)
            else -> GetLocalVideoError.NoDownloadException(ingredientsToResume)
        }
    }

    /**
     * The given download is checked as passed in and is not re-read from the index.
     */
    suspend fun getPlayDownloadInfo(
        ingredients: VideoLoadIngredients,
        downloadInfo: DownloadInfo,
        download: Download
    ): Pair<DownloadInfo, DownloadPlayableVideo> {
        val uid: String = downloadInfo.downloadId
        // The playable video is fetched before the state check, so a GetRemoteVideoError can
        // surface even for an expired or failed download.
        val fileUri: DownloadPlayableVideo = getDownloadPlayableVideo(uid)
        // state 3: finished download, state 4: failed download
        if (download.state == 3 && !downloadInfo.expired) {
            return downloadInfo to fileUri
        }
        throw when {
            downloadInfo.expired -> GetLocalVideoError.DownloadExpiredException(ingredients)
            download.state == 4 -> GetLocalVideoError.DownloadErrorException(
                ingredients
            )

            else -> GetLocalVideoError.NoDownloadException(ingredients)
        }
    }
}
