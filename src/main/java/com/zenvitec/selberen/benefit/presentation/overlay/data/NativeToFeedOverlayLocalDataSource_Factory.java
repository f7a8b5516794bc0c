/*
 * Builds NativeToFeedOverlayLocalDataSource instances on top of a DataStore. get pulls a store
 * from its Provider and passes it to newInstance, which other generated code can also call
 * directly with a store it already holds.
 */
package com.zenvitec.selberen.benefit.presentation.overlay.data;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.core.io.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NativeToFeedOverlayLocalDataSource_Factory implements Factory<NativeToFeedOverlayLocalDataSource> {
  public final Provider<DataStore> storeProvider;

  public NativeToFeedOverlayLocalDataSource_Factory(Provider<DataStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public NativeToFeedOverlayLocalDataSource get() {
    // Each call builds a new data source. Whether the store is shared between calls depends on how
    // the supplied Provider is scoped.
    return newInstance(storeProvider.get());
  }

  public static NativeToFeedOverlayLocalDataSource_Factory create(
      Provider<DataStore> storeProvider) {
    return new NativeToFeedOverlayLocalDataSource_Factory(storeProvider);
  }

  public static NativeToFeedOverlayLocalDataSource newInstance(DataStore store) {
    return new NativeToFeedOverlayLocalDataSource(store);
  }
}
