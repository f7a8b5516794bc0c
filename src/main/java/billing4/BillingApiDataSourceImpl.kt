/*
 * Wraps the app's request builder to fetch purchasable product ids, check who owns a purchase, and
 * post a purchase token. The three id lookups call request() on the IO dispatcher and use its
 * return value directly. A null response throws ApiFailException. getOwnership and
 * postPurchaseToken instead register success and error callbacks and suspend in
 * suspendCancellableCoroutine until one of them resumes the continuation. A successful token post
 * also replaces the user held in UserSession before the caller resumes.
 */
package billing4

import app.mapper2.toDto
import app.network2.ApiRequestBuilder
import app.network2.ErrorCallback
import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import billing.BillingApiDataSource
import billing3.PurchaseOwnership
import com.lorsatra.domain.billing.exception.ApiFailException
import com.lorsatra.domain.billing.exception.TokenPostingFailException
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.remote.billing.Validate
import com.lorsatra.remote.model.SubscriptionIdData
import com.lorsatra.remote.model.SubscriptionIdsData
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.helpers.UserSession
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import network.NetworkExceptionFactory
import party.purchase.PurchaseTokenRequest

/**
 * Holds only the factory that turns legacy error fields (message, status code, body) into
 * exceptions for getOwnership.
 */
class BillingApiDataSourceImpl(
    private val networkExceptionFactory: NetworkExceptionFactory
) : BillingApiDataSource {

    /**
     * ticketType is sent under the "ticket_type" key. A null body throws ApiFailException;
     * otherwise the subscriptionId is returned.
     */
    override suspend fun getAvailableIabId(
        ticketType: String
    ): String = withContext(Dispatchers.IO) {
        (ApiRequestBuilder<SubscriptionIdData>(ApiEndpoint.GET_AVAILABLE_IAB_ID)
            .withParams(mapOf("ticket_type" to ticketType))
            .request()
            ?: throw ApiFailException("getAvailableIabId() result is null!!")).subscriptionId
    }

    /**
     * Same request shape as getAvailableIabId but against the change endpoint; toPlan is still
     * sent under the "ticket_type" key.
     */
    override suspend fun getAvailableIabIdForChange(
        toPlan: String
    ): String = withContext(Dispatchers.IO) {
        (ApiRequestBuilder<SubscriptionIdData>(ApiEndpoint.GET_AVAILABLE_IAB_ID_FOR_CHANGE)
            .withParams(mapOf("ticket_type" to toPlan))
            .request()
            ?: throw ApiFailException("getAvailableIabIdForChange() result is null!!")).subscriptionId
    }

    /**
     * A null response throws, but a response whose subscriptionIds is null yields an empty list,
     * so callers see both as "nothing available" only in the second case.
     */
    override suspend fun getAvailableProductIds(): List<String> = withContext(Dispatchers.IO) {
        (ApiRequestBuilder<SubscriptionIdsData>(ApiEndpoint.GET_AVAILABLE_IAB_IDS)
            .request()
            ?: throw ApiFailException("getAvailableProductIds() result is null!!")).subscriptionIds
            ?: emptyList()
    }

    /**
     * No cancellation handler is registered here. The isActive checks in both callbacks are what
     * keep a callback that arrives after cancellation from resuming the continuation.
     */
    override suspend fun getOwnership(productId: String, purchaseToken: String): PurchaseOwnership =
        suspendCancellableCoroutine { cont ->
            ApiRequestBuilder<Validate>(ApiEndpoint.IAB_VALIDATE)
                .withParams(
                    mapOf(
                        "subscription_id" to productId,
                        "token" to purchaseToken
                    )
                )
                .responseTo(object : ResponseCallback<Validate> {
                    override fun onSuccess(endpoint: ApiEndpoint, result: Validate) {
                        if (cont.isActive) {
                            cont.resume(
                                if (result.sessionContext.hasOwnership) {
                                    PurchaseOwnership.Mine
                                } else {
                                    PurchaseOwnership.Others
                                }
                            )
                        }
                    }
                })
                .setErrorCallback(object : ErrorCallback {
                    override fun onError(
                        endpoint: ApiEndpoint,
                        s: String,
                        i: Int,
                        errorResponse: ErrorResponse?
                    ) {
                        if (cont.isActive) {
                            // A 404 status is treated as an answer rather than a failure and maps
                            // to NoOnes instead of an exception.
                            if (i == 404) {
                                cont.resume(PurchaseOwnership.NoOnes)
                            } else {
                                // Every other status, including 5xx, fails the call with whatever
                                // exception the factory builds from the raw message, code and
                                // body.
                                cont.resumeWithException(
                                    networkExceptionFactory.createExceptionFromLegacyError(
                                        s,
                                        i,
                                        errorResponse
                                    )
                                )
                            }
                        }
                    }
                })
                .ignoreRetryDialog()
                .request()
        }

    /**
     * Acknowledgement is always requested. On success, UserSession is updated before resume, so
     * code after this call already sees the new user.
     */
    override suspend fun postPurchaseToken(purchaseTokenRequest: PurchaseTokenRequest): UserResponse =
        suspendCancellableCoroutine { cont ->
            val params = mutableMapOf(
                "subscription_id" to purchaseTokenRequest.currProductId,
                "token" to purchaseTokenRequest.currToken,
                "with_acknowledgement" to "true"
            )

            // The previous pair is added only when both fields are non-empty. For example,
            // prevProductId "a" with prevToken "" sends neither, and the request carries only the
            // current pair.
            purchaseTokenRequest.prevProductId.isNullOrEmpty().takeIf { !it }?.let {
                purchaseTokenRequest.prevToken.isNullOrEmpty().takeIf { !it }?.let {
                    // The !! cannot fail here because both isNullOrEmpty checks above returned
                    // false.
                    params["previous_subscription_id"] = purchaseTokenRequest.prevProductId!!
                    params["previous_token"] = purchaseTokenRequest.prevToken!!
                }
            }

            ApiRequestBuilder<UserResponse>(ApiEndpoint.IAB_POST_TOKEN)
                .withParams(params)
                .responseTo(object : ResponseCallback<UserResponse> {
                    override fun onSuccess(endpoint: ApiEndpoint?, user: UserResponse) {
                        UserSession.setUser(user.toDto())
                        cont.resume(user)
                    }
                })
                .setErrorCallback(object : ErrorCallback {
                    override fun onError(
                        endpoint: ApiEndpoint,
                        s: String,
                        i: Int,
                        errorResponse: ErrorResponse?
                    ) {
                        // The status and message are passed through; a null errorResponse gives a
                        // null detail instead of failing.
                        cont.resumeWithException(
                            TokenPostingFailException(
                                s,
                                i,
                                errorResponse?.toDto()
                            )
                        )
                    }
                })
                .also {
                    // Background posts skip the retry dialog; foreground posts keep the builder's
                    // default.
                    if (purchaseTokenRequest.shouldBackground) it.ignoreRetryDialog()
                }
                .request()
        }
}
