/*
 * Provides a BanChatUserUseCase built by the party use case module from a ChatService, which get()
 * resolves from the stored provider at call time.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.ChatService;
import party.chat.BanChatUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BanUseCaseFactory implements Factory<BanChatUserUseCase> {
    public final Provider<ChatService> provider;

    public BanUseCaseFactory(Provider<ChatService> provider) {
        this.provider = provider;
    }

    public static BanUseCaseFactory create(Provider<ChatService> provider) {
        return new BanUseCaseFactory(provider);
    }

    public static BanChatUserUseCase provideBanUseCase(ChatService chatService) {
        // Passing a ChatService directly here skips the provider; the module's result is
        // null-checked, and a null fails with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideBanUseCase(chatService));
    }

    @Override
    public BanChatUserUseCase get() {
        return provideBanUseCase(this.provider.get());
    }
}
