/*
 * Builds ExternalAuthSessionLocalDatasource objects for Dagger's Factory interface from a
 * DataStore. create stores a DataStore provider in a new factory. get() reads from that provider
 * and delegates to newInstance, which calls the constructor.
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
public final class ExternalAuthSessionLocalDatasource_Factory implements Factory<ExternalAuthSessionLocalDatasource> {
  public final Provider<DataStore> dataStoreProvider;

  public ExternalAuthSessionLocalDatasource_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ExternalAuthSessionLocalDatasource get() {
    // A new datasource is built on every call, so any sharing of one instance depends on how this
    // factory is used, not on this code.
    return newInstance(dataStoreProvider.get());
  }

  public static ExternalAuthSessionLocalDatasource_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new ExternalAuthSessionLocalDatasource_Factory(dataStoreProvider);
  }

  public static ExternalAuthSessionLocalDatasource newInstance(DataStore dataStore) {
    return new ExternalAuthSessionLocalDatasource(dataStore);
  }
}
