/*
 * Creates ExternalAuthProviderLocalDatasource objects for Dagger's Factory interface. Each get()
 * call takes a DataStore from dataStoreProvider and builds a fresh datasource through newInstance.
 * create is the static entry point that wraps a provider.
 */
package com.zenvitec.selberen.benefit.extauth.data.source.local;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.io.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalAuthProviderLocalDatasource_Factory implements Factory<ExternalAuthProviderLocalDatasource> {
  /**
   * Held for the whole life of the factory and read on every get(). This class adds no caching of
   * its own.
   */
  public final Provider<DataStore> dataStoreProvider;

  public ExternalAuthProviderLocalDatasource_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ExternalAuthProviderLocalDatasource get() {
    return newInstance(dataStoreProvider.get());
  }

  public static ExternalAuthProviderLocalDatasource_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new ExternalAuthProviderLocalDatasource_Factory(dataStoreProvider);
  }

  public static ExternalAuthProviderLocalDatasource newInstance(DataStore dataStore) {
    return new ExternalAuthProviderLocalDatasource(dataStore);
  }
}
