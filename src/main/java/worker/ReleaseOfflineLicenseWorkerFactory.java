package worker;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

/**
 * Hilt's assisted factory that builds the offline license release worker from the runtime Context
 * and parameters.
 */
@AssistedFactory
public interface ReleaseOfflineLicenseWorkerFactory extends WorkerAssistedFactory {
    @Override
    ListenableWorker create(Context context, WorkerParameters workerParameters);
}
