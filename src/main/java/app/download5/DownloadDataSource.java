/*
 * Suspending remote calls for downloads. They fetch download info, fetch a downloadable playable,
 * and refresh a download license. Each takes its own request type and delivers the matching
 * response through the Kotlin continuation.
 */
package app.download5;

import com.lorsatra.remote.model.playable.DownloadPlayableResponse;
import com.lorsatra.remote.model.playable.DownloadRenewResponse;

import app.playback4.DownloadInfoResponse;

import download.license.DownloadLicenseRefreshRequest;

import playback.ping.DownloadInfoRequest;
import playback.ping.DownloadPlayableRequest;

import kotlin.coroutines.Continuation;

public interface DownloadDataSource {
    Object getDownloadInfo(final DownloadInfoRequest p0, final Continuation<? super DownloadInfoResponse> p1);

    Object getDownloadPlayable(final DownloadPlayableRequest p0, final Continuation<? super DownloadPlayableResponse> p1);

    /**
     * Renewal is separate from getDownloadPlayable and returns its own DownloadRenewResponse type.
     */
    Object refreshDownloadLicense(final DownloadLicenseRefreshRequest p0, final Continuation<? super DownloadRenewResponse> p1);
}
