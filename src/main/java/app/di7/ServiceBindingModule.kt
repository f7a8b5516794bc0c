/*
 * Makes Hilt supply PlayerServiceImpl wherever a PingService is injected and PartyRepositoryImpl
 * wherever a PartyService is injected, across the singleton component.
 */
package app.di7

import app.ping2.PingService
import party2.PlayerServiceImpl
import party2.PartyRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import network.sync.PartyService

@InstallIn(SingletonComponent::class)
@Module
abstract class ServiceBindingModule {

    @Binds
    abstract fun bindPlayerService(playerServiceImpl: PlayerServiceImpl): PingService

    @Binds
    abstract fun bindPartyService(partyServiceImpl: PartyRepositoryImpl): PartyService
}
