/*
 * Creates LegacyDownloadMigrationWorker objects, passing the download controller from the
 * application component and a check use case obtained through createCheckUseCase. The component is
 * reached through the provider held in the field.
 */
package app.di4;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorsatra.data.download.LegacyDownloadMigrationWorker;

import app.work3.LegacyDownloadMigrationWorkerFactory;

public final class LegacyDownloadMigrationWorkerFactoryImpl implements LegacyDownloadMigrationWorkerFactory {
  public final DaggerAppComponent.AppComponentImpl.SwitchingProvider component;

  public LegacyDownloadMigrationWorkerFactoryImpl(DaggerAppComponent.AppComponentImpl.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public LegacyDownloadMigrationWorker create(Context context,
      WorkerParameters parameters) {
    // createCheckUseCase is invoked once per create call with the component instance, while the
    // download controller is asked from its provider each time.
    return new LegacyDownloadMigrationWorker(
            context,
            parameters,
            component.componentSelf.downloadControllerProvider.get(),
            DaggerAppComponent.AppComponentImpl.createCheckUseCase(component.componentSelf)
            );
  }
}
