/*
 * Builds DownloadEventSendWorker instances for the work framework. It passes the context and
 * parameters through unchanged and adds one dependency taken from the component's qcProvider.
 */
package app.di4;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.lorsatra.kona.download.worker.DownloadEventSendWorker;

public final class DownloadEventSendWorkerFactory implements worker.DownloadEventSendWorkerFactory {
  public final DaggerAppComponent.AppComponentImpl.SwitchingProvider component;

  public DownloadEventSendWorkerFactory(
      DaggerAppComponent.AppComponentImpl.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public DownloadEventSendWorker create(@NonNull Context appContext,
      @NonNull WorkerParameters workerParams) {
    // qcProvider.get() runs on every create call, so each worker receives whatever that provider
    // yields at that moment.
    return new DownloadEventSendWorker(appContext, workerParams, component.componentSelf.qcProvider.get());
  }
}
