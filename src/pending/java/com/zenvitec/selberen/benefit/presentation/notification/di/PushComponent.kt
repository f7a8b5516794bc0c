package com.zenvitec.selberen.benefit.presentation.notification.di

import android.content.Context

import com.zenvitec.selberen.benefit.presentation.notification.SelbeRenPush

import dagger.Subcomponent

/**
 * Objects bound with SelbeRenPushScope live as long as one PushComponent instance.
 */
@SelbeRenPushScope
@Subcomponent(modules = [PushModule::class])
internal interface PushComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): PushComponent
    }

    /**
     * Fills the injected members of an existing SelbeRenPush, since that object is not built by
     * Dagger.
     */
    fun inject(selbeRenPush: SelbeRenPush)
    fun context(): Context
}
