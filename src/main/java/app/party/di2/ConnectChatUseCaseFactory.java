/*
 * Supplies a GetChatUserByChannelUseCase built by the party use case module's
 * provideConnectChatUseCase. Its inputs are a GetChatUserUseCase and a ChatService, which get()
 * fetches from two stored providers and which the module result is null-checked against.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.ChatService;
import party.chat.GetChatUserByChannelUseCase;
import party.usecase.GetChatUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ConnectChatUseCaseFactory implements Factory<GetChatUserByChannelUseCase> {
    /**
     * The chat service provider is declared first but is still the second constructor argument and
     * the second provide argument.
     */
    public final Provider<ChatService> secondProvider;
    public final Provider<GetChatUserUseCase> firstProvider;

    public ConnectChatUseCaseFactory(Provider<GetChatUserUseCase> firstProvider, Provider<ChatService> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ConnectChatUseCaseFactory create(Provider<GetChatUserUseCase> firstProvider, Provider<ChatService> secondProvider) {
        return new ConnectChatUseCaseFactory(firstProvider, secondProvider);
    }

    public static GetChatUserByChannelUseCase provideConnectChatUseCase(GetChatUserUseCase getChatUserUseCase, ChatService chatService) {
        return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideConnectChatUseCase(getChatUserUseCase, chatService));
    }

    @Override
    public GetChatUserByChannelUseCase get() {
        // Both providers are resolved on every call, the use case before the chat service,
        // matching the parameter order of the provide method.
        return provideConnectChatUseCase(this.firstProvider.get(), this.secondProvider.get());
    }
}
