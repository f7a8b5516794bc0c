/*
 * Builds a FreezeChatUseCase around a ChatService taken from the stored provider, delegating
 * construction to the party use case module.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.ChatService;
import party.chat.FreezeChatUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FreezeChatUseCaseFactory implements Factory<FreezeChatUseCase> {
    public final Provider<ChatService> provider;

    public FreezeChatUseCaseFactory(Provider<ChatService> provider) {
        this.provider = provider;
    }

    public static FreezeChatUseCaseFactory create(Provider<ChatService> provider) {
        return new FreezeChatUseCaseFactory(provider);
    }

    public static FreezeChatUseCase provideFreezeChatUseCase(ChatService chatService) {
        // Throws a NullPointerException instead of returning null when the module yields no use
        // case.
        return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideFreezeChatUseCase(chatService));
    }

    @Override
    public FreezeChatUseCase get() {
        // The service is requested from the provider on every call.
        return provideFreezeChatUseCase(this.provider.get());
    }
}
