/*
 * Binds each party repository implementation to the interface that callers inject, across the
 * app-wide singleton component, with no code beyond the mapping.
 */
package app.party.di3

import connect.ChatService
import connect.PartyRepository
import connect.PartySyncService
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import party.repository.ChatRepositoryImpl
import party.repository.PartyRepositoryImpl
import party.repository.PartySyncRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryBindingModule {

    @Binds
    abstract fun bindPartyRepository(partyRepositoryImpl: PartyRepositoryImpl): PartyRepository

    @Binds
    abstract fun bindChatRepository(chatRepositoryImpl: ChatRepositoryImpl): ChatService

    @Binds
    abstract fun bindSyncRepository(syncRepositoryImpl: PartySyncRepositoryImpl): PartySyncService
}
