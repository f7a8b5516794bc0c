/*
 * Adapts PopModule's providePopRemoteConfig method to Dagger's Factory interface, so each get call
 * asks the held module for a config and fails instead of handing out null.
 */
package com.zenvitec.selberen.benefit.pop.di;

import com.zenvitec.selberen.benefit.pop.util.PopRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PopModule_ProvidePopRemoteConfigFactory implements Factory<PopRemoteConfig> {
  public final PopModule module;

  public PopModule_ProvidePopRemoteConfigFactory(PopModule module) {
    this.module = module;
  }

  @Override
  public PopRemoteConfig get() {
    return providePopRemoteConfig(module);
  }

  public static PopModule_ProvidePopRemoteConfigFactory create(PopModule module) {
    return new PopModule_ProvidePopRemoteConfigFactory(module);
  }

  /**
   * Shared by get and by direct callers; checkNotNullFromProvides throws if the module returns
   * null, so a PopRemoteConfig is returned or an exception is raised.
   */
  public static PopRemoteConfig providePopRemoteConfig(PopModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePopRemoteConfig());
  }
}
