/*
 * Assisted factory that builds CleanUpLegacyDownloadWorker, taking the context and worker
 * parameters at run time. CleanUpLegacyDownloadWorkerModule puts it into Hilt's worker factory
 * map.
 */
package app.work3;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CleanUpLegacyDownloadWorkerFactory extends WorkerAssistedFactory {

    @Override
    ListenableWorker create(Context context, WorkerParameters params);
}
