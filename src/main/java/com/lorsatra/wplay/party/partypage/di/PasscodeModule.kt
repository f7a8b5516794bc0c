/*
 * Binds PartyPasscodeProviderImpl wherever PartyPasscodeProvider is injected in the Hilt ViewModel
 * component; being ViewModel-scoped, one instance is shared by every injection within the same
 * ViewModel.
 */
package com.lorsatra.wplay.party.partypage.di

import com.lorsatra.wplay.party.partypage.PartyPasscodeProvider
import com.lorsatra.wplay.party.partypage.PartyPasscodeProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class PasscodeModule {
    @Binds
    @ViewModelScoped
    abstract fun bindPartyPasscodeProvider(partyPasscodeProviderImpl: PartyPasscodeProviderImpl): PartyPasscodeProvider
}
