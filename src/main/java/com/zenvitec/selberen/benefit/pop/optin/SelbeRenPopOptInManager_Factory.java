/*
 * Dagger Factory that supplies SelbeRenPopOptInManager instances. get() resolves one DataStore
 * from the held provider and passes it to newInstance, so each call constructs a new manager.
 */
package com.zenvitec.selberen.benefit.pop.optin;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.core.io.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SelbeRenPopOptInManager_Factory implements Factory<SelbeRenPopOptInManager> {
  public final Provider<DataStore> storeProvider;

  public SelbeRenPopOptInManager_Factory(Provider<DataStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static SelbeRenPopOptInManager_Factory create(Provider<DataStore> storeProvider) {
    return new SelbeRenPopOptInManager_Factory(storeProvider);
  }

  /**
   * Builds the manager straight from an already resolved store, with no provider involved.
   */
  public static SelbeRenPopOptInManager newInstance(DataStore store) {
    return new SelbeRenPopOptInManager(store);
  }

  @Override
  public SelbeRenPopOptInManager get() {
    return newInstance(storeProvider.get());
  }
}
