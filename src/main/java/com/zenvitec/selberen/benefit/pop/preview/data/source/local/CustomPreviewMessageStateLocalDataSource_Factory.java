/*
 * Dagger factory that builds a CustomPreviewMessageStateLocalDataSource from a DataStore provider.
 * create wraps the provider in a new factory, and get reads the provider and passes the result to
 * newInstance, which calls the constructor.
 */
package com.zenvitec.selberen.benefit.pop.preview.data.source.local;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.core.io.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CustomPreviewMessageStateLocalDataSource_Factory implements Factory<CustomPreviewMessageStateLocalDataSource> {
  public final Provider<DataStore> dataStoreProvider;

  public CustomPreviewMessageStateLocalDataSource_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CustomPreviewMessageStateLocalDataSource get() {
    // A new data source is built on every call, and no instance is kept here.
    return newInstance(dataStoreProvider.get());
  }

  public static CustomPreviewMessageStateLocalDataSource_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new CustomPreviewMessageStateLocalDataSource_Factory(dataStoreProvider);
  }

  public static CustomPreviewMessageStateLocalDataSource newInstance(DataStore dataStore) {
    return new CustomPreviewMessageStateLocalDataSource(dataStore);
  }
}
