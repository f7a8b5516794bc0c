/*
 * Dagger Factory that assembles a PopIntervalPolicy from three dependencies: a DataStore, a
 * PopRemoteConfig and a PopConfig. create() only stores the three providers. Each get() then
 * resolves all three, in store, remote config, config order, and passes them to newInstance, which
 * builds a new policy every time.
 */
package com.zenvitec.selberen.benefit.pop.policy;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.core.io.DataStore;
import com.zenvitec.selberen.benefit.pop.PopConfig;
import com.zenvitec.selberen.benefit.pop.util.PopRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PopIntervalPolicy_Factory implements Factory<PopIntervalPolicy> {
  public final Provider<DataStore> storeProvider;

  public final Provider<PopRemoteConfig> remoteConfigProvider;

  public final Provider<PopConfig> configProvider;

  /**
   * Providers are stored as given and are not resolved until get() runs.
   */
  public PopIntervalPolicy_Factory(Provider<DataStore> storeProvider,
      Provider<PopRemoteConfig> remoteConfigProvider, Provider<PopConfig> configProvider) {
    this.storeProvider = storeProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.configProvider = configProvider;
  }

  public static PopIntervalPolicy_Factory create(Provider<DataStore> storeProvider,
      Provider<PopRemoteConfig> remoteConfigProvider, Provider<PopConfig> configProvider) {
    return new PopIntervalPolicy_Factory(storeProvider, remoteConfigProvider, configProvider);
  }

  /**
   * Argument order must match the PopIntervalPolicy constructor, because the values are forwarded
   * positionally.
   */
  public static PopIntervalPolicy newInstance(DataStore store, PopRemoteConfig popRemoteConfig,
      PopConfig popConfig) {
    return new PopIntervalPolicy(store, popRemoteConfig, popConfig);
  }

  @Override
  public PopIntervalPolicy get() {
    return newInstance(storeProvider.get(), remoteConfigProvider.get(), configProvider.get());
  }
}
