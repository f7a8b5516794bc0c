/*
 * Hilt binding in the singleton component that supplies PartyStatsHelperImpl wherever
 * PartyStatsHelper is requested. It is unscoped, so a fresh instance can be created per injection.
 */
package com.lorsatra.wplay.party.di

import com.lorsatra.wplay.party.stats.PartyStatsHelper
import com.lorsatra.wplay.party.stats.PartyStatsHelperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PartyStatsModule {
    @Binds
    abstract fun bindPartyStatsHelper(partyStatsHelperImpl: PartyStatsHelperImpl): PartyStatsHelper
}
