/*
 * Hilt module that binds PartyActionControllerImpl as the PartyActionController within the
 * ViewModel component. Because the binding is ViewModelScoped, every injection within one
 * ViewModel shares a single instance.
 */
package com.lorsatra.wplay.party.di

import com.lorsatra.wplay.party.action.PartyActionController
import com.lorsatra.wplay.party.action.PartyActionControllerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
abstract class PartyControllerModule {

    @Binds
    @ViewModelScoped
    abstract fun bindPartyActionController(controller: PartyActionControllerImpl): PartyActionController
}
