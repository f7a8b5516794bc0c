/*
 * Builds PurchasedRestoreWorker instances from the context and work parameters, supplying a
 * purchase restore use case and a worker factory taken from the application component's providers.
 * Both providers are consulted again on each create call.
 */
package app.di4;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.billing.PurchasedRestoreWorkerFactory;

import com.lorsatra.billing.PurchasedRestoreWorker;

public final class PurchasedRestoreWorkerFactoryImpl implements PurchasedRestoreWorkerFactory {
  public final DaggerAppComponent.AppComponentImpl.SwitchingProvider component;

  public PurchasedRestoreWorkerFactoryImpl(DaggerAppComponent.AppComponentImpl.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public PurchasedRestoreWorker create(Context context, WorkerParameters parameters) {
    // The worker receives the factory from workerFactoryProvider as a constructor argument
    // alongside the restore use case.
    return new PurchasedRestoreWorker(
            context,
            parameters,
            component.componentSelf.purchaseRestoreUseCaseProvider.get(),
            component.componentSelf.workerFactoryProvider.get()
            );
  }
}
