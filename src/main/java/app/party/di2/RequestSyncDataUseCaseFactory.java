/*
 * Supplies RequestSyncDataUseCase objects built from a PartySyncService through
 * PartyUseCaseModule.provideRequestSyncDataUseCase. The flow is the same as in the observing
 * counterpart: the provider is resolved, the module is called, and the result is null-checked,
 * with a new instance on each get().
 */
package app.party.di2;

import javax.inject.Provider;
import connect.PartySyncService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import party.sync.usecase.RequestSyncDataUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RequestSyncDataUseCaseFactory implements Factory<RequestSyncDataUseCase> {
  /**
   * Final and set once in the constructor, so a factory is always bound to one provider.
   */
  public final Provider<PartySyncService> sourceProvider;

  public RequestSyncDataUseCaseFactory(Provider<PartySyncService> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public RequestSyncDataUseCase get() {
    // The singleton scope annotation has no effect inside this method; repeated calls create
    // separate instances.
    return provideRequestSyncDataUseCase(sourceProvider.get());
  }

  public static RequestSyncDataUseCaseFactory create(Provider<PartySyncService> sourceProvider) {
    return new RequestSyncDataUseCaseFactory(sourceProvider);
  }

  public static RequestSyncDataUseCase provideRequestSyncDataUseCase(PartySyncService source) {
    // A null returned by the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideRequestSyncDataUseCase(source));
  }
}
