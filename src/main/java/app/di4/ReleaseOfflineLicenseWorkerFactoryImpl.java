/*
 * Creates ReleaseOfflineLicenseWorker instances, giving each a check use case from
 * createCheckUseCase and a LicenseReleaser built around the DRM session provider that the
 * application component supplies. Both are obtained during the create call rather than from a
 * cached provider field.
 */
package app.di4;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorsatra.kona.download.worker.ReleaseOfflineLicenseWorker;

import drm.LicenseReleaser;
import worker.ReleaseOfflineLicenseWorkerFactory;

public final class ReleaseOfflineLicenseWorkerFactoryImpl implements ReleaseOfflineLicenseWorkerFactory {
  public final DaggerAppComponent.AppComponentImpl.SwitchingProvider component;

  public ReleaseOfflineLicenseWorkerFactoryImpl(DaggerAppComponent.AppComponentImpl.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public ReleaseOfflineLicenseWorker create(Context context, WorkerParameters parameters) {
    // A new LicenseReleaser is constructed for every worker, wrapping whatever
    // createLicenseDrmSessionProvider returns at that moment.
    return new ReleaseOfflineLicenseWorker(
            context,
            parameters,
            DaggerAppComponent.AppComponentImpl.createCheckUseCase(component.componentSelf),
            new LicenseReleaser(component.componentSelf.createLicenseDrmSessionProvider())
            );
  }
}
