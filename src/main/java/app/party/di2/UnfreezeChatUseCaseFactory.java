/*
 * Supplies UnfreezeChatUseCase objects made from a ChatService by
 * PartyUseCaseModule.provideUnfreezeChatUseCase. get() resolves the service, and the static
 * provide method makes the module call and applies the null check, so the two ways of obtaining a
 * use case behave the same.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.ChatService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import party.chat.UnfreezeChatUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnfreezeChatUseCaseFactory implements Factory<UnfreezeChatUseCase> {
  public final Provider<ChatService> sourceProvider;

  public UnfreezeChatUseCaseFactory(Provider<ChatService> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public UnfreezeChatUseCase get() {
    // Each call produces a separate instance, since no value is kept between calls.
    return provideUnfreezeChatUseCase(sourceProvider.get());
  }

  public static UnfreezeChatUseCaseFactory create(Provider<ChatService> sourceProvider) {
    return new UnfreezeChatUseCaseFactory(sourceProvider);
  }

  public static UnfreezeChatUseCase provideUnfreezeChatUseCase(ChatService source) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideUnfreezeChatUseCase(source));
  }
}
