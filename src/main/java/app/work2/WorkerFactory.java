package app.work2;

import workers.ChildWorkerFactory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory so WorkManager parameters are supplied at creation time while other
 * dependencies come from injection.
 */
@AssistedFactory
public interface WorkerFactory extends ChildWorkerFactory {
    @Override // workers.ChildWorkerFactory
    ListenableWorker create(Context context, WorkerParameters workerParameters);
}
