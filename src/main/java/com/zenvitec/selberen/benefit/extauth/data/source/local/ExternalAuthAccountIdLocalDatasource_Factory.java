/*
 * Supplies ExternalAuthAccountIdLocalDatasource objects through Dagger's Factory interface, built
 * from a DataStore. get() takes a DataStore from the stored provider and passes it to the static
 * newInstance, which runs the constructor. The static create wraps a provider in a new factory.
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
public final class ExternalAuthAccountIdLocalDatasource_Factory implements Factory<ExternalAuthAccountIdLocalDatasource> {
  public final Provider<DataStore> dataStoreProvider;

  public ExternalAuthAccountIdLocalDatasource_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ExternalAuthAccountIdLocalDatasource get() {
    // Nothing is cached here: every call asks the provider again and returns a new datasource.
    return newInstance(dataStoreProvider.get());
  }

  public static ExternalAuthAccountIdLocalDatasource_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new ExternalAuthAccountIdLocalDatasource_Factory(dataStoreProvider);
  }

  public static ExternalAuthAccountIdLocalDatasource newInstance(DataStore dataStore) {
    return new ExternalAuthAccountIdLocalDatasource(dataStore);
  }
}
