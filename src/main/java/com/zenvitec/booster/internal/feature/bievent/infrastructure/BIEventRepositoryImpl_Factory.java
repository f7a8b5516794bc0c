/*
 * Creates BIEventRepositoryImpl instances for Dagger from a remote and a local event data source
 * provider. get() resolves both on every call and passes them, remote first, to newInstance. The
 * factory keeps no instance of its own, so the BoosterBIScope named in the metadata must be
 * enforced by whatever holds it. It constructs the concrete class directly, unlike the module
 * factory in the di package, which returns the EventRepository interface after a null check.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenvitec.booster.internal.feature.bievent.di.BoosterBIScope")
@QualifierMetadata("com.zenvitec.booster.internal.feature.bievent.di.BIEvent")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BIEventRepositoryImpl_Factory implements Factory<BIEventRepositoryImpl> {
  public final Provider<RemoteEventDataSource> remoteSourceProvider;

  public final Provider<LocalEventDataSource> localSourceProvider;

  public BIEventRepositoryImpl_Factory(Provider<RemoteEventDataSource> remoteSourceProvider,
      Provider<LocalEventDataSource> localSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public BIEventRepositoryImpl get() {
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get());
  }

  public static BIEventRepositoryImpl_Factory create(
      Provider<RemoteEventDataSource> remoteSourceProvider,
      Provider<LocalEventDataSource> localSourceProvider) {
    return new BIEventRepositoryImpl_Factory(remoteSourceProvider, localSourceProvider);
  }

  public static BIEventRepositoryImpl newInstance(RemoteEventDataSource remoteSource,
      LocalEventDataSource localSource) {
    return new BIEventRepositoryImpl(remoteSource, localSource);
  }
}
