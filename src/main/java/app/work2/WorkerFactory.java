/*
 * Assisted factory implemented by Dagger: create receives the context and worker parameters
 * supplied at run time and returns the built worker.
 */
package app.work2;

import androidx.hilt.work.WorkerAssistedFactory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WorkerFactory extends WorkerAssistedFactory {
    @Override // androidx.hilt.work.WorkerAssistedFactory
    ListenableWorker create(Context context, WorkerParameters workerParameters);
}
