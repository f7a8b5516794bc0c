package com.zenvitec.selberen.benefit.presentation.extauth

import android.content.Context

/**
 * Builds the ticker manager of an external auth provider for the given context.
 */
interface ExtauthProviderTickerManagerFactory {
    fun getProviderTickerManager(context: Context): ExtauthProviderTickerManager
}
