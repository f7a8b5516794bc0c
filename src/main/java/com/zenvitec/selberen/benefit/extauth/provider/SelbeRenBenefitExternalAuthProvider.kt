package com.zenvitec.selberen.benefit.extauth.provider

/**
 * External point providers a user can sign in with, by the key the server and the local store use.
 */
enum class SelbeRenBenefitExternalAuthProvider(val providerName: String) {
    NAVERPAY("naverpay")
}
