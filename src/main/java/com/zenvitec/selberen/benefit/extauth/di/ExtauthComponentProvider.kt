package com.zenvitec.selberen.benefit.extauth.di

/**
 * Looked up in Injection.providerMap under "SelbeRenBenefit"; the external-auth graph is shared.
 */
interface ExtauthComponentProvider {
    val extauthComponent: ExtauthComponent
}
