/*
 * Creates GetPartyListStreamUseCase objects by feeding a PartyRepository into
 * PartyUseCaseModule.provideGetPartyListStreamUseCase. The provider is read only when get() runs,
 * so the repository is resolved at each request and not when the factory is built.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.PartyRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import party.usecase.GetPartyListStreamUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetPartyListStreamUseCaseFactory implements Factory<GetPartyListStreamUseCase> {
  /**
   * Stays public so code in the same component can read it, and final so the provider never
   * changes after construction.
   */
  public final Provider<PartyRepository> sourceProvider;

  public GetPartyListStreamUseCaseFactory(Provider<PartyRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GetPartyListStreamUseCase get() {
    // Each call runs the module method afresh, with no memoization.
    return provideGetPartyListStreamUseCase(sourceProvider.get());
  }

  public static GetPartyListStreamUseCaseFactory create(Provider<PartyRepository> sourceProvider) {
    return new GetPartyListStreamUseCaseFactory(sourceProvider);
  }

  public static GetPartyListStreamUseCase provideGetPartyListStreamUseCase(PartyRepository source) {
    // checkNotNullFromProvides makes a null from the module fail at once with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideGetPartyListStreamUseCase(source));
  }
}
