/*
 * Decides whether a native ad ticker message about the current external auth provider is shown,
 * and builds its text. Dagger fills the use cases in init, before any method can run. The current
 * provider and the stored ad click count together gate the message, and each click raises the
 * count, so the ticker stops after a few clicks.
 */
package com.zenvitec.selberen.benefit.extauth.provider

import android.content.Context
import com.zenvitec.selberen.benefit.extauth.R
import com.zenvitec.selberen.benefit.extauth.domain.usecase.IncrementExternalAuthAdClickCountUseCase
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthAdClickCountUseCase
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase
import com.zenvitec.selberen.benefit.extauth.provider.di.DaggerExtauthProviderComponent
import com.zenvitec.selberen.benefit.presentation.extauth.ExtauthProviderTickerManager
import javax.inject.Inject

internal class ExternalAuthProviderTickerManager(private val context: Context) : ExtauthProviderTickerManager {
    @Inject
    lateinit var loadExternalAuthCurrentProviderUseCase: LoadExternalAuthCurrentProviderUseCase

    @Inject
    lateinit var loadExternalAuthAdClickCountUseCase: LoadExternalAuthAdClickCountUseCase

    @Inject
    lateinit var incrementExternalAuthAdClickCountUseCase: IncrementExternalAuthAdClickCountUseCase

    init {
        DaggerExtauthProviderComponent.factory().create(context).inject(this)
    }

    override fun getExternalAuthMessage(): String {
        val currentExternalAuthProvider = loadExternalAuthCurrentProviderUseCase.execute()

        return context.getString(
            R.string.buzz_extauth_native_ad_ticker_message,
            currentExternalAuthProvider?.pointName ?: ""
        )
    }

    override fun onClicked() {
        incrementExternalAuthAdClickCountUseCase.execute()
    }

    override fun shouldShowTickerMessage(): Boolean {
        val currentExternalAuthProvider = loadExternalAuthCurrentProviderUseCase.execute()
        val clickCount = loadExternalAuthAdClickCountUseCase.execute()

        // Example: with a provider set, counts 0, 1 and 2 show the message; after the third click
        // the count reaches 3 and the message is hidden from then on.
        return currentExternalAuthProvider != null
                && clickCount < MAX_AD_CLICK_COUNT
    }

    companion object {
        const val MAX_AD_CLICK_COUNT = 3
    }
}
