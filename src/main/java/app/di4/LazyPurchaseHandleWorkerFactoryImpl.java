/*
 * Builds LazyPurchaseHandleWorker instances for a given context and work parameters, pulling the
 * billing client, connection controller and billing result use case from the application component
 * reached through the held provider. Each create call asks those providers again, so whether
 * workers share these objects depends on how the providers are bound.
 */
package app.di4;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.billing.LazyPurchaseHandleWorkerFactory;

import com.lorsatra.billing.LazyPurchaseHandleWorker;

public final class LazyPurchaseHandleWorkerFactoryImpl implements LazyPurchaseHandleWorkerFactory {
  /**
   * Its componentSelf gives access to the application-level providers read in create.
   */
  public final DaggerAppComponent.AppComponentImpl.SwitchingProvider component;

  public LazyPurchaseHandleWorkerFactoryImpl(DaggerAppComponent.AppComponentImpl.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public LazyPurchaseHandleWorker create(Context context,
      WorkerParameters parameters) {
    return new LazyPurchaseHandleWorker(
            context,
            parameters,
            component.componentSelf.billingClient.get(),
            component.componentSelf.connectionControllerProvider.get(),
            component.componentSelf.billingResultUseCaseProvider.get()
            );
  }
}
