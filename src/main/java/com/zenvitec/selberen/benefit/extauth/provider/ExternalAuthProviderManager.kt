/*
 * Implements ExtauthProviderManager by forwarding every call to a NaverpaySnackBarManager. On
 * construction, Dagger fills the two load use cases. The constructor then builds the snack bar
 * manager from those use cases and the context, and registers a lifecycle observer when a
 * lifecycle is given. Login state and point history message requests are answered only by that
 * snack bar manager.
 */
package com.zenvitec.selberen.benefit.extauth.provider

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import com.zenvitec.selberen.benefit.core.models.Ad
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase
import com.zenvitec.selberen.benefit.extauth.provider.di.DaggerExtauthProviderComponent
import com.zenvitec.selberen.benefit.extauth.provider.naverpay.NaverpaySnackBarManager
import com.zenvitec.selberen.benefit.presentation.extauth.ExtauthProviderManager
import javax.inject.Inject

internal class ExternalAuthProviderManager(context: Context, lifecycle: Lifecycle?) :
    ExtauthProviderManager {
    @Inject
    lateinit var loadExternalAuthCurrentProviderUseCase: LoadExternalAuthCurrentProviderUseCase

    @Inject
    lateinit var loadExternalAuthAccountIdUseCase: LoadExternalAuthAccountIdUseCase

    private val snackBarManager: NaverpaySnackBarManager

    init {
        // Injection must run first, because the snack bar manager below reads the lateinit use
        // cases, which would throw if they were still unset.
        DaggerExtauthProviderComponent.factory().create(context).inject(this)
        snackBarManager = NaverpaySnackBarManager(
            context,
            loadExternalAuthCurrentProviderUseCase,
            loadExternalAuthAccountIdUseCase
        )
        lifecycle?.let { setLifecycle(it) }
    }

    override fun isLoggedIn(): Boolean = snackBarManager.isLoggedIn()

    override fun requestPointHistoryMessage(view: View, ad: Ad) {
        snackBarManager.requestPointHistoryMessage(view, ad)
    }

    override fun setLifecycle(lifecycle: Lifecycle) {
        lifecycle?.let {
            snackBarManager.setLifecycleObserver(lifecycle)
        }
    }
}
