/*
 * Dagger Factory for OverlayPermissionUseCase. get() asks the tracker provider for a
 * PopEventTracker and hands it to newInstance, so every call returns a newly constructed use case.
 */
package com.zenvitec.selberen.benefit.pop.permission;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.pop.bi.PopEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OverlayPermissionUseCase_Factory implements Factory<OverlayPermissionUseCase> {
  public final Provider<PopEventTracker> trackerProvider;

  public OverlayPermissionUseCase_Factory(Provider<PopEventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static OverlayPermissionUseCase_Factory create(
      Provider<PopEventTracker> trackerProvider) {
    return new OverlayPermissionUseCase_Factory(trackerProvider);
  }

  /**
   * Lets callers that already hold a tracker build the use case without going through a provider.
   */
  public static OverlayPermissionUseCase newInstance(PopEventTracker tracker) {
    return new OverlayPermissionUseCase(tracker);
  }

  @Override
  public OverlayPermissionUseCase get() {
    return newInstance(trackerProvider.get());
  }
}
