/*
 * Builds PottoStateUseCase instances: get reads a DataStore from its provider on every call and
 * hands it to newInstance, which a caller that already holds a DataStore can also call directly.
 */
package com.zenvitec.selberen.benefit.pop.potto;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.core.io.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PottoStateUseCase_Factory implements Factory<PottoStateUseCase> {
  public final Provider<DataStore> dataStoreProvider;

  public PottoStateUseCase_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PottoStateUseCase get() {
    return newInstance(dataStoreProvider.get());
  }

  public static PottoStateUseCase_Factory create(Provider<DataStore> dataStoreProvider) {
    return new PottoStateUseCase_Factory(dataStoreProvider);
  }

  public static PottoStateUseCase newInstance(DataStore dataStore) {
    return new PottoStateUseCase(dataStore);
  }
}
