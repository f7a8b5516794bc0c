package com.zenvitec.selberen.benefit.extauth.data.source.remote

import com.zenvitec.selberen.benefit.extauth.data.model.ExternalAuthProvider
import com.zenvitec.selberen.benefit.extauth.data.model.GetAccountAuthorizationStateResponse
import com.zenvitec.selberen.benefit.extauth.data.model.GetAccountResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The external-auth server: the providers a user can log in with, the logged-in account and whether
 * the provider still grants it. The session header is added by the client ExtauthModule builds.
 */
internal interface ExternalAuthServiceApi {
    @GET("extauth/providers")
    fun getAuthProviders(@Query("return_url") returnUrl: String): Single<List<ExternalAuthProvider>>

    @GET("extauth/account")
    fun getAccount(): Single<GetAccountResponse>

    @GET("extauth/account/authorization-state")
    fun getAccountAuthorizationState(
        @Query("auth_provider_key") authProviderKey: String,
    ): Single<GetAccountAuthorizationStateResponse>
}
