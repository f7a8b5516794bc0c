/*
 * Supplies GetChatUserUseCase objects by taking a PartyRepository from the injected provider and
 * passing it to PartyUseCaseModule's provideGetChatUser. The static create and provideGetChatUser
 * methods let callers build the factory or the use case directly, without going through get().
 */
package app.party.di2;

import javax.inject.Provider;
import connect.PartyRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import party.usecase.GetChatUserUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetChatUserFactory implements Factory<GetChatUserUseCase> {
  public final Provider<PartyRepository> sourceProvider;

  public GetChatUserFactory(Provider<PartyRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GetChatUserUseCase get() {
    // Nothing is cached here, so each call asks the provider for a repository again and builds a
    // new use case.
    return provideGetChatUser(sourceProvider.get());
  }

  public static GetChatUserFactory create(Provider<PartyRepository> sourceProvider) {
    return new GetChatUserFactory(sourceProvider);
  }

  public static GetChatUserUseCase provideGetChatUser(PartyRepository source) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideGetChatUser(source));
  }
}
