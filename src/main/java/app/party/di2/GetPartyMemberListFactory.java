/*
 * Provides a GetPagedMemberListUseCase from a ChatService, but through the party view model module
 * rather than the use case module. Its metadata names the view-model scope instead of the
 * singleton one.
 */
package app.party.di2;

import javax.inject.Provider;
import connect.ChatService;
import party.chat.GetPagedMemberListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
public final class GetPartyMemberListFactory implements Factory<GetPagedMemberListUseCase> {
    public final Provider<ChatService> provider;

    public GetPartyMemberListFactory(Provider<ChatService> provider) {
        this.provider = provider;
    }

    public static GetPartyMemberListFactory create(Provider<ChatService> provider) {
        return new GetPartyMemberListFactory(provider);
    }

    public static GetPagedMemberListUseCase provideGetPartyMemberList(ChatService chatService) {
        return Preconditions.checkNotNullFromProvides(PartyViewModelModule.INSTANCE.provideGetPartyMemberList(chatService));
    }

    @Override
    public GetPagedMemberListUseCase get() {
        // This class keeps no instance, so each call resolves the service and builds through the
        // module again.
        return provideGetPartyMemberList(this.provider.get());
    }
}
