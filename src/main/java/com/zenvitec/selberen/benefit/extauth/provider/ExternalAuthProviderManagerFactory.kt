/*
 * Implements ExtauthProviderManagerFactory by building a new ExternalAuthProviderManager on every
 * call, each with its own Dagger injection and snack bar manager.
 */
package com.zenvitec.selberen.benefit.extauth.provider

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.zenvitec.selberen.benefit.presentation.extauth.ExtauthProviderManager
import com.zenvitec.selberen.benefit.presentation.extauth.ExtauthProviderManagerFactory

internal class ExternalAuthProviderManagerFactory : ExtauthProviderManagerFactory {
    override fun getProviderManager(context: Context, lifecycle:Lifecycle): ExtauthProviderManager {
        return ExternalAuthProviderManager(context, lifecycle)
    }
}
