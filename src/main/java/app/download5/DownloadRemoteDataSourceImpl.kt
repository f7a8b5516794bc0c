/*
 * Adapts the download API to the DownloadDataSource interface. Each of the three calls passes the
 * request's content code and params, plus extra headers for info and license refresh, to the
 * service. It then unwraps the reply with getOrThrow and returns its result field.
 */
package app.download5

import app.ping2.DownloadApi
import app.playback4.DownloadInfoResponse
import com.lorsatra.remote.model.playable.DownloadPlayableResponse
import com.lorsatra.remote.model.playable.DownloadRenewResponse
import download.license.DownloadLicenseRefreshRequest
import playback.ping.DownloadInfoRequest
import playback.ping.DownloadPlayableRequest

class DownloadRemoteDataSourceImpl(private val downloadService: DownloadApi) : DownloadDataSource {
    override suspend fun getDownloadInfo(request: DownloadInfoRequest): DownloadInfoResponse {
        return downloadService.getDownloadInfo(request.contentCode, request.params, request.additionalHeaders).getOrThrow().result
    }

    override suspend fun getDownloadPlayable(request: DownloadPlayableRequest): DownloadPlayableResponse {
        // Unlike the other two calls, the playable request sends no additional headers.
        return downloadService.getDownloadPlayable(request.contentCode, request.params).getOrThrow().result
    }

    override suspend fun refreshDownloadLicense(request: DownloadLicenseRefreshRequest): DownloadRenewResponse {
        return downloadService.refreshOfflineLicense(request.contentCode, request.params, request.additionalHeaders).getOrThrow().result
    }
}
