/*
 * Creates UnmuteUserUseCase objects by passing a ChatService from the provider to
 * PartyUseCaseModule.provideUnmuteUser. It takes the same input as the mute factory and differs
 * only in which module method it calls.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.ChatService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import party.chat.UnmuteUserUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnmuteUserFactory implements Factory<UnmuteUserUseCase> {
  public final Provider<ChatService> sourceProvider;

  public UnmuteUserFactory(Provider<ChatService> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public UnmuteUserUseCase get() {
    // No caching here, so every request resolves the chat service and builds a new use case.
    return provideUnmuteUser(sourceProvider.get());
  }

  public static UnmuteUserFactory create(Provider<ChatService> sourceProvider) {
    return new UnmuteUserFactory(sourceProvider);
  }

  public static UnmuteUserUseCase provideUnmuteUser(ChatService source) {
    // A null from the module fails with a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideUnmuteUser(source));
  }
}
