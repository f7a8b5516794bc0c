/*
 * Exposes the BoosterBIModule companion's provider of the BIEvent-qualified EventRepository as a
 * Dagger Factory. The repository is assembled from a RemoteEventDataSource and a
 * LocalEventDataSource. get() resolves both providers on each call and passes them to the module
 * method, and the result is null-checked before it is returned.
 */
package com.zenvitec.booster.internal.feature.bievent.di;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource;
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory implements Factory<EventRepository> {
  public final Provider<RemoteEventDataSource> remoteSourceProvider;

  public final Provider<LocalEventDataSource> localSourceProvider;

  public BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory(
      Provider<RemoteEventDataSource> remoteSourceProvider,
      Provider<LocalEventDataSource> localSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public EventRepository get() {
    // The remote source is resolved before the local one; the parameter order of the module method
    // depends on this.
    return providesBIEventRepositoryImpl(remoteSourceProvider.get(), localSourceProvider.get());
  }

  public static BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory create(
      Provider<RemoteEventDataSource> remoteSourceProvider,
      Provider<LocalEventDataSource> localSourceProvider) {
    return new BoosterBIModule_Companion_ProvidesBIEventRepositoryImplFactory(remoteSourceProvider, localSourceProvider);
  }

  public static EventRepository providesBIEventRepositoryImpl(RemoteEventDataSource remoteSource,
      LocalEventDataSource localSource) {
    // Fails with a NullPointerException if the module returns null, which keeps the non-null
    // contract Dagger expects from provider methods.
    return Preconditions.checkNotNullFromProvides(BoosterBIModule.Companion.providesBIEventRepositoryImpl(remoteSource, localSource));
  }
}
