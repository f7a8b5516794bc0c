/*
 * Supplies the presentation layer with a ticker manager by building a new
 * ExternalAuthProviderTickerManager from the caller's Context on every call.
 */
package com.zenvitec.selberen.benefit.extauth.provider

import android.content.Context
import com.zenvitec.selberen.benefit.presentation.extauth.ExtauthProviderTickerManager
import com.zenvitec.selberen.benefit.presentation.extauth.ExtauthProviderTickerManagerFactory

class ExternalAuthProviderTickerManagerFactory : ExtauthProviderTickerManagerFactory {
    override fun getProviderTickerManager(context: Context): ExtauthProviderTickerManager =
        ExternalAuthProviderTickerManager(context)
}
