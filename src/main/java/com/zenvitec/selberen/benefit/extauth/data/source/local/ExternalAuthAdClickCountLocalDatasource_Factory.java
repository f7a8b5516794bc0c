/*
 * Produces ExternalAuthAdClickCountLocalDatasource objects for Dagger's Factory interface from a
 * provided DataStore. The static create wraps a provider in a factory. get() fetches a DataStore
 * from that provider, and the static newInstance passes the DataStore to the constructor.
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
public final class ExternalAuthAdClickCountLocalDatasource_Factory implements Factory<ExternalAuthAdClickCountLocalDatasource> {
  public final Provider<DataStore> dataStoreProvider;

  public ExternalAuthAdClickCountLocalDatasource_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ExternalAuthAdClickCountLocalDatasource get() {
    return newInstance(dataStoreProvider.get());
  }

  public static ExternalAuthAdClickCountLocalDatasource_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new ExternalAuthAdClickCountLocalDatasource_Factory(dataStoreProvider);
  }

  /**
   * Lets a caller that already holds a DataStore build the datasource directly, without going
   * through any provider.
   */
  public static ExternalAuthAdClickCountLocalDatasource newInstance(DataStore dataStore) {
    return new ExternalAuthAdClickCountLocalDatasource(dataStore);
  }
}
