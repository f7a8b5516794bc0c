/*
 * Exposes the LaunchActivityLifecycleObserver from the PushModule singleton. The factory keeps no
 * state and needs no dependencies, so one shared instance from create serves all requests.
 */
package com.zenvitec.selberen.benefit.presentation.notification.di;

import com.zenvitec.selberen.benefit.presentation.notification.LaunchActivityLifecycleObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PushModule_ProvideLaunchActivityLifecycleObserverFactory implements Factory<LaunchActivityLifecycleObserver> {
  @Override
  public LaunchActivityLifecycleObserver get() {
    return provideLaunchActivityLifecycleObserver();
  }

  public static PushModule_ProvideLaunchActivityLifecycleObserverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LaunchActivityLifecycleObserver provideLaunchActivityLifecycleObserver() {
    // The module is reached through its static INSTANCE rather than a passed-in module object. A
    // null return throws here.
    return Preconditions.checkNotNullFromProvides(PushModule.INSTANCE.provideLaunchActivityLifecycleObserver());
  }

  public static final class InstanceHolder {
    public static final PushModule_ProvideLaunchActivityLifecycleObserverFactory INSTANCE = new PushModule_ProvideLaunchActivityLifecycleObserverFactory();
  }
}
