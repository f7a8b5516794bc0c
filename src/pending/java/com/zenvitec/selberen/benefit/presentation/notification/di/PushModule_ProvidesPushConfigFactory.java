/*
 * Exposes the PushConfig from the PushModule singleton through a stateless, shared factory
 * instance.
 */
package com.zenvitec.selberen.benefit.presentation.notification.di;

import com.zenvitec.selberen.benefit.presentation.notification.PushConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PushModule_ProvidesPushConfigFactory implements Factory<PushConfig> {
  @Override
  public PushConfig get() {
    return providesPushConfig();
  }

  public static PushModule_ProvidesPushConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushConfig providesPushConfig() {
    // Delegates straight to the module singleton's providesPushConfig on every call.
    return PushModule.INSTANCE.providesPushConfig();
  }

  public static final class InstanceHolder {
    public static final PushModule_ProvidesPushConfigFactory INSTANCE = new PushModule_ProvidesPushConfigFactory();
  }
}
