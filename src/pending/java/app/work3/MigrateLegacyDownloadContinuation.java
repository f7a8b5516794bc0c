/*
 * Holds the suspended state of LegacyDownloadMigrationWorker's migrateLegacyDownload coroutine
 * between suspension points. The fields keep the worker, title, file info and download info across
 * resumes, and label records which suspension point to resume at. When resumed, invokeSuspend
 * stores the result and marks the label. It then calls back into the worker through
 * _access$migrateLegacyDownload with this continuation, so the function carries on where it
 * stopped.
 */
package app.work3;

import media.MediaItem;

import com.lorsatra.data.download.LegacyDownloadMigrationWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.download.legacy.LegacyDownloadFileInfo;

import java.io.FileNotFoundException;

import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "com.lorsatra.data.download.LegacyDownloadMigrationWorker",
        f = "LegacyDownloadMigrationWorker.kt",
        i = {0, 0, 0},
        l = {131, 145},
        m = "migrateLegacyDownload",
        n = {"this", "title", "fileInfo"},
        s = {"L$0", "L$1", "L$2"})
public final class MigrateLegacyDownloadContinuation extends ContinuationImpl {
    public LegacyDownloadMigrationWorker migrationWorker;
    public Object result;
    public int label;
    public final LegacyDownloadMigrationWorker worker;

    public String title;

    public LegacyDownloadFileInfo fileInfo;

    public MediaItem.DownloadInfo downloadInfo;

    public MigrateLegacyDownloadContinuation(LegacyDownloadMigrationWorker worker, Continuation<? super MigrateLegacyDownloadContinuation> continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells the resumed function that this continuation is already its
        // own, so it resumes instead of starting a fresh one. The other arguments are null because
        // the state is read from this object's fields.
        this.label |= Integer.MIN_VALUE;
        return LegacyDownloadMigrationWorker._access$migrateLegacyDownload(worker, null, null, null, null, null, this);
    }
}
