/*
 * Supplies GetChatResultDataUseCase instances made by the party use case module from a
 * ChatService; get() resolves the service lazily and passes it to the static provide method.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.ChatService;
import party.chat.GetChatResultDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GetChatResultDataUseCaseFactory implements Factory<GetChatResultDataUseCase> {
    /**
     * Held unresolved and read only inside get(), never at construction.
     */
    public final Provider<ChatService> provider;

    public GetChatResultDataUseCaseFactory(Provider<ChatService> provider) {
        this.provider = provider;
    }

    public static GetChatResultDataUseCaseFactory create(Provider<ChatService> provider) {
        return new GetChatResultDataUseCaseFactory(provider);
    }

    public static GetChatResultDataUseCase provideGetChatResultDataUseCase(ChatService chatService) {
        // A null result from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(PartyUseCaseModule.INSTANCE.provideGetChatResultDataUseCase(chatService));
    }

    @Override
    public GetChatResultDataUseCase get() {
        return provideGetChatResultDataUseCase(this.provider.get());
    }
}
