package worker;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

/**
 * Hilt's assisted factory that builds the extra media download worker from the runtime Context and
 * parameters.
 */
@AssistedFactory
public interface ExtraMediaDownloadWorkerFactory extends WorkerAssistedFactory {
    @Override
    ListenableWorker create(Context context, WorkerParameters workerParameters);
}
