/*
 * Hilt module in the singleton component that binds PartyPlayHelperImpl to the PartyPlayHelper
 * interface. The binding has no scope annotation, so each injection may get a new instance.
 */
package com.lorsatra.wplay.party.di

import com.lorsatra.wplay.party.PartyPlayHelper
import com.lorsatra.wplay.party.PartyPlayHelperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PartyHelperModule {

    @Binds
    abstract fun bindPartyPlayHelper(helper: PartyPlayHelperImpl): PartyPlayHelper
}
