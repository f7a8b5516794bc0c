package com.zenvitec.selberen.benefit.extauth.di

import android.content.Context
import com.zenvitec.selberen.benefit.extauth.presentation.ExternalAuthViewManager
import com.zenvitec.selberen.benefit.extauth.presentation.view.ExternalAuthFragment
import dagger.BindsInstance
import dagger.Component

/**
 * The external-auth graph; it needs only the context, everything else comes from ExtauthModule.
 */
@Component(modules = [ExtauthModule::class])
interface ExtauthComponent {
    fun inject(manager: ExternalAuthViewManager)
    fun inject(fragment: ExternalAuthFragment)

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): ExtauthComponent
    }
}
