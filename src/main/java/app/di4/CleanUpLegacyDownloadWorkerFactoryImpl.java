package app.di4;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorsatra.data.download.CleanUpLegacyDownloadWorker;

import app.work3.CleanUpLegacyDownloadWorkerFactory;

/**
 * Builds CleanUpLegacyDownloadWorker over the component's download repository.
 */
public final class CleanUpLegacyDownloadWorkerFactoryImpl implements CleanUpLegacyDownloadWorkerFactory {
  public final DaggerAppComponent.AppComponentImpl.SwitchingProvider component;

  public CleanUpLegacyDownloadWorkerFactoryImpl(DaggerAppComponent.AppComponentImpl.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public CleanUpLegacyDownloadWorker create(Context context, WorkerParameters parameters) {
    return new CleanUpLegacyDownloadWorker(
            context,
            parameters,
            component.componentSelf.downloadRepositoryProvider.get()
            );
  }
}
