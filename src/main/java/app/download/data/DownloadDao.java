/*
 * Declares the storage operations for download records as Kotlin suspend functions seen from Java.
 * Each takes a Continuation and returns an Object that is either the result or the coroutine
 * suspension marker. Current records are keyed by user and content id, while legacy records are
 * read and removed without any user id.
 */
package app.download.data;

import kotlin.Unit;

import app.download.legacy.DownloadInfoEntity;
import app.download.legacy.LegacyDownloadInfoEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface DownloadDao {
    /**
     * Removes by content id alone, with no user id.
     */
    Object delete(String contentId, Continuation<? super Unit> continuation);

    Object deleteLegacyDownload(String contentId, Continuation<? super Integer> continuation);

    Object getDownloadInfo(String userId, String contentId, Continuation<? super DownloadInfoEntity> continuation);

    Object getLegacyDownloads(Continuation<? super List<LegacyDownloadInfoEntity>> continuation);

    Object getSeasonDownloads(String userId, String seriesId, String seasonId, Continuation<? super List<DownloadInfoEntity>> continuation);

    /**
     * The Flow variants return a stream of lists rather than one list, so collectors get answers
     * over time for the same season or user query.
     */
    Flow<List<DownloadInfoEntity>> getSeasonDownloadsFlow(String userId, String seriesId, String seasonId);

    Object getUserDownloads(String userId, Continuation<? super List<DownloadInfoEntity>> continuation);

    Flow<List<DownloadInfoEntity>> getUserDownloadsFlow(String userId);

    Object insert(DownloadInfoEntity downloadInfoEntity, Continuation<? super Unit> continuation);

    Object update(DownloadInfoEntity downloadInfoEntity, Continuation<? super Unit> continuation);

    Object updateDownloadContentProgress(String userId, String contentId, int progress, Continuation<? super Unit> continuation);

    Object updateDownloadLicense(String userId, String contentId, String license, long expiration, Continuation<? super Unit> continuation);

    Object updatePingPayload(String userId, String contentId, String pingPayload, Continuation<? super Unit> continuation);
}
