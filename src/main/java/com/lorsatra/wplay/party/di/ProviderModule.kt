/*
 * Hilt module in the ViewModel component that binds the chatting list provider and party provider
 * interfaces to their implementations. Neither binding is scoped, so each injection point can
 * receive its own instance.
 */
package com.lorsatra.wplay.party.di

import com.lorsatra.wplay.party.chat.ChattingListProvider
import com.lorsatra.wplay.party.chat.ChattingListProviderImpl
import com.lorsatra.wplay.party.chat.PartyProvider
import com.lorsatra.wplay.party.chat.PartyProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class ProviderModule {

    @Binds
    abstract fun bindChattingListProvider(chattingListProviderImpl: ChattingListProviderImpl): ChattingListProvider

    @Binds
    abstract fun bindPartyProvider(partyProviderImpl: PartyProviderImpl): PartyProvider
}
