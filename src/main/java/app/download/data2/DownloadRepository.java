/*
 * Declares the storage operations for download records: one-shot reads and writes that take a
 * Continuation and return Object, plus Flow methods for observing per-user and per-season lists.
 * Legacy records have their own read and delete calls, separate from the DownloadInfoEntity
 * records.
 */
package app.download.data2;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.download.legacy.DownloadInfoEntity;
import app.download.legacy.LegacyDownloadInfoEntity;

import kotlinx.coroutines.flow.Flow;

public interface DownloadRepository {
    /**
     * Each Object-returning method follows the Kotlin suspend convention: it returns either its
     * result or the suspended marker, and in the latter case the result arrives later through the
     * Continuation.
     */
    Object deleteLegacyDownload(String str, Continuation<? super Boolean> continuation);

    Object getDownloadInfo(String s1, String s2, Continuation<? super DownloadInfoEntity> continuation);

    Object getLegacyDownloadEntities(Continuation<? super List<LegacyDownloadInfoEntity>> continuation);

    Object getSeasonDownloads(String s1, String s2, String s3, Continuation<? super List<DownloadInfoEntity>> continuation);

    Flow<List<DownloadInfoEntity>> getSeasonDownloadsFlow(String s1, String s2, String s3);

    Flow<List<DownloadInfoEntity>> getUserDownloadFlow(String str);

    Object getUserDownloadList(String str, Continuation<? super List<DownloadInfoEntity>> continuation);

    Object insertDownloadInfo(DownloadInfoEntity downloadInfoEntity, Continuation<? super Unit> continuation);

    Object removeDownload(String str, Continuation<? super Unit> continuation);

    Object updateDownloadContentProgress(String s1, String s2, int progress, Continuation<? super Unit> continuation);

    Object updateDownloadLicense(String s1, String s2, String s3, long value, Continuation<? super Unit> continuation);

    Object updatePingPayload(String s1, String s2, String s3, Continuation<? super Unit> continuation);
}
