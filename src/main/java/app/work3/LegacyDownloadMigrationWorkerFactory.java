/*
 * Assisted factory that builds LegacyDownloadMigrationWorker, taking the context and worker
 * parameters at run time. LegacyDownloadMigrationWorkerModule puts it into Hilt's worker factory
 * map.
 */
package app.work3;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LegacyDownloadMigrationWorkerFactory extends WorkerAssistedFactory {

    @Override
    ListenableWorker create(Context context, WorkerParameters params);
}
