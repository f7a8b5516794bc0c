/*
 * Creates ObserveSyncDataUseCase objects from a PartySyncService, unlike the party factories that
 * start from PartyRepository. get() resolves the sync service and calls
 * PartyUseCaseModule.provideObserveSyncDataUseCase, whose result must be non-null.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.PartySyncService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import party.sync.usecase.ObserveSyncDataUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObserveSyncDataUseCaseFactory implements Factory<ObserveSyncDataUseCase> {
  /**
   * Resolved only when get() runs, not when the factory is constructed.
   */
  public final Provider<PartySyncService> sourceProvider;

  public ObserveSyncDataUseCaseFactory(Provider<PartySyncService> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ObserveSyncDataUseCase get() {
    // No caching: each call asks the provider for a sync service again and builds a new use case.
    return provideObserveSyncDataUseCase(sourceProvider.get());
  }

  public static ObserveSyncDataUseCaseFactory create(Provider<PartySyncService> sourceProvider) {
    return new ObserveSyncDataUseCaseFactory(sourceProvider);
  }

  public static ObserveSyncDataUseCase provideObserveSyncDataUseCase(PartySyncService source) {
    // checkNotNullFromProvides throws a NullPointerException if the module gives back null.
    return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideObserveSyncDataUseCase(source));
  }
}
