package app.di4;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

/**
 * Hilt's worker factory map uses this factory to build the watch-next worker with injected
 * dependencies plus the runtime context and parameters.
 */
@AssistedFactory
public interface WatchNextWorkerFactory extends WorkerAssistedFactory {
    @Override // androidx.hilt.work.WorkerAssistedFactory
    ListenableWorker create(Context appContext, WorkerParameters params);
}
