/*
 * Assisted-injection factory that Dagger implements for a worker. The caller supplies the Context
 * and WorkerParameters to create(), and Dagger supplies the worker's other dependencies.
 */
package app.billing;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LazyPurchaseHandleWorkerFactory extends WorkerAssistedFactory {
    @Override // androidx.hilt.work.WorkerAssistedFactory
    ListenableWorker create(Context appContext, WorkerParameters params);
}
