/*
 * Builds MuteUserUseCase objects by handing a ChatService from the provider to
 * PartyUseCaseModule.provideMuteUser. The static provide method can also be called directly with a
 * ChatService, and it applies the same null check as get().
 */
package app.party.di2;

import javax.inject.Provider;
import connect.ChatService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import party.chat.MuteUserUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MuteUserFactory implements Factory<MuteUserUseCase> {
  public final Provider<ChatService> sourceProvider;

  public MuteUserFactory(Provider<ChatService> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public MuteUserUseCase get() {
    // Nothing is reused between calls, so each request gives a new use case.
    return provideMuteUser(sourceProvider.get());
  }

  public static MuteUserFactory create(Provider<ChatService> sourceProvider) {
    return new MuteUserFactory(sourceProvider);
  }

  public static MuteUserUseCase provideMuteUser(ChatService source) {
    // A null module result is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideMuteUser(source));
  }
}
