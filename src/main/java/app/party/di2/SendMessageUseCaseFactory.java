/*
 * Builds SendMessageUseCase objects by taking a ChatService from its provider and passing it to
 * PartyUseCaseModule.provideSendMessageUseCase. The factory holds only that provider, and each
 * get() returns a new use case.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.ChatService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import party.chat.SendMessageUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SendMessageUseCaseFactory implements Factory<SendMessageUseCase> {
  public final Provider<ChatService> sourceProvider;

  public SendMessageUseCaseFactory(Provider<ChatService> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SendMessageUseCase get() {
    // The chat service is looked up again on each call instead of being stored.
    return provideSendMessageUseCase(sourceProvider.get());
  }

  public static SendMessageUseCaseFactory create(Provider<ChatService> sourceProvider) {
    return new SendMessageUseCaseFactory(sourceProvider);
  }

  public static SendMessageUseCase provideSendMessageUseCase(ChatService source) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideSendMessageUseCase(source));
  }
}
