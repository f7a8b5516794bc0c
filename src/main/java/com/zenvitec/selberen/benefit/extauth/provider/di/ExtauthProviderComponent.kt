package com.zenvitec.selberen.benefit.extauth.provider.di

import android.content.Context
import com.zenvitec.selberen.benefit.extauth.provider.ExternalAuthProviderManager
import com.zenvitec.selberen.benefit.extauth.provider.ExternalAuthProviderTickerManager
import dagger.BindsInstance
import dagger.Component

/**
 * The graph of the external-auth provider managers; it needs only the context.
 */
@Component(modules = [ExtauthProviderModule::class])
internal interface ExtauthProviderComponent {
    fun inject(manager: ExternalAuthProviderManager)
    fun inject(manager: ExternalAuthProviderTickerManager)

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): ExtauthProviderComponent
    }
}
