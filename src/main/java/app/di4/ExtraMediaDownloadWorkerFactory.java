/*
 * Builds ExtraMediaDownloadWorker instances for the work framework. It passes the context and
 * parameters through and adds a data-source factory taken from the component's provider.
 */
package app.di4;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.lorsatra.kona.download.worker.ExtraMediaDownloadWorker;

public final class ExtraMediaDownloadWorkerFactory implements worker.ExtraMediaDownloadWorkerFactory {
  public final DaggerAppComponent.AppComponentImpl.SwitchingProvider component;

  public ExtraMediaDownloadWorkerFactory(
      DaggerAppComponent.AppComponentImpl.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public ExtraMediaDownloadWorker create(@NonNull Context appContext,
      @NonNull WorkerParameters workerParams) {
    // The provider is asked again for every worker, so whether workers share one data-source
    // factory depends on how that provider is scoped.
    return new ExtraMediaDownloadWorker(appContext, workerParams, component.componentSelf.okHttpDataSourceFactoryProvider.get());
  }
}
