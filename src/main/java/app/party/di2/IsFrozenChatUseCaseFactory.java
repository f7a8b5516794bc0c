/*
 * Provides a RefreshChannelUseCase built from a ChatService, using the module method named
 * provideIsFrozenChatUseCase. get() resolves the chat service and defers to the static provide
 * method, which calls PartyUseCaseModule and checks the result for null.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.ChatService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import party.chat.RefreshChannelUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IsFrozenChatUseCaseFactory implements Factory<RefreshChannelUseCase> {
  public final Provider<ChatService> sourceProvider;

  public IsFrozenChatUseCaseFactory(Provider<ChatService> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public RefreshChannelUseCase get() {
    // The class and method names speak of a frozen chat, but the type produced and injected is
    // RefreshChannelUseCase.
    return provideIsFrozenChatUseCase(sourceProvider.get());
  }

  public static IsFrozenChatUseCaseFactory create(Provider<ChatService> sourceProvider) {
    return new IsFrozenChatUseCaseFactory(sourceProvider);
  }

  public static RefreshChannelUseCase provideIsFrozenChatUseCase(ChatService source) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideIsFrozenChatUseCase(source));
  }
}
