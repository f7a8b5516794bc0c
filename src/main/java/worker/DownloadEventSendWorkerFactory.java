package worker;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

/**
 * Hilt's assisted factory that builds the download event worker from the Context and
 * WorkerParameters that WorkManager passes in.
 */
@AssistedFactory
public interface DownloadEventSendWorkerFactory extends WorkerAssistedFactory {
    @Override
    ListenableWorker create(Context context, WorkerParameters workerParameters);
}
