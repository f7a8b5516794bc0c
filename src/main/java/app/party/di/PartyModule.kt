/*
 * Hilt module in the singleton component that supplies the party and party-page DAOs from an
 * injected PartyDatabase; the providers are unscoped, so Dagger calls the database accessor again
 * on each injection.
 */
package app.party.di

import app.partypage.PartyCellDao
import app.partypage.PartyPageDao
import com.lorsatra.local.party.database.PartyDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class PartyModule {
    @Provides
    fun providePartyDao(database: PartyDatabase): PartyCellDao = database.partyDao()

    @Provides
    fun providePartyPageDao(database: PartyDatabase): PartyPageDao = database.partyPageDao()
}
