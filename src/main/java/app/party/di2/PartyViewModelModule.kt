/*
 * Provides the paged member list use case per ViewModel: @ViewModelScoped makes every injection
 * within one ViewModel share an instance, while each ViewModel gets its own.
 */
package app.party.di2

import connect.ChatService
import party.chat.GetPagedMemberListUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import dagger.hilt.InstallIn

@Module
@InstallIn(ViewModelComponent::class)
object PartyViewModelModule {

    @Provides
    @ViewModelScoped
    fun provideGetPartyMemberList(repository: ChatService): GetPagedMemberListUseCase =
        GetPagedMemberListUseCase(repository)
}
