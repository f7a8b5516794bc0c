/*
 * Adapts the callback-based ApiRequestBuilder to PartyService's suspend functions and one RxJava
 * Single, covering party actions such as creating, reserving, deleting, following and freezing a
 * party and reading its data. Each network call builds a request for one ApiEndpoint and may add
 * parameters and dialog flags. It then registers a success callback and an error callback and
 * fires the request with request(). On success the coroutine resumes with the response body or its
 * isSuccess flag; on failure it resumes with the exception from makeException, the single shared
 * error mapper. The class keeps no mutable state; the injected exception factory is its only
 * field.
 */
package party2

import app.content.PartyDetailResponse
import app.mapper2.toDto
import app.network2.ErrorCallback
import app.network2.ApiRequestBuilder
import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import com.lorsatra.domain.party.entity.sync.PermissionDeniedException
import app.tv.injection.SwitchedSuccessCallback
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.remote.base.LegacyBaseResult
import com.lorsatra.remote.base.SuccessResponse
import com.lorsatra.remote.party.response.chat.ChatUserResponse
import com.lorsatra.remote.party.response.party.BrowsePartiesResponse
import com.lorsatra.remote.party.response.party.MakePartyResponse
import com.lorsatra.remote.party.response.party.PartyAbleResponse
import com.lorsatra.remote.party.response.party.PartyShareAssetResponse
import com.lorsatra.remote.party.response.party.PlayTargetDataResponse
import com.lorsatra.wplay.helpers.UserSession
import io.reactivex.Single
import network.NetworkExceptionFactory
import network.sync.PartyService
import party.request.MakePartyRequest
import party.request.ReservePartyRequest
import party.request2.ChangePartyContentRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Every network call here, suspending or Rx, reports its failure through makeException.
 * networkExceptionFactory is consulted only for errors that are not a permission denial.
 */
class PartyRepositoryImpl(
    private val networkExceptionFactory: NetworkExceptionFactory,
) : PartyService {
    // A "permission_denied" error becomes PermissionDeniedException; anything else goes through the factory.
    private fun makeException(
        message: String,
        code: Int,
        response: ErrorResponse?,
    ): Exception {
        // toDto runs only when an error body arrived. With a null response, commonError is null,
        // the symbol test below is false, and the factory receives the raw message, code and null
        // response.
        val commonError = response?.toDto()
        return when {
            // The safe-call comparison can only be true for a non-null commonError, which lets
            // commonError.message be read here without a null check. For example, a mapped symbol
            // of "permission_denied" yields PermissionDeniedException with the mapped message and
            // skips the factory entirely, while any other symbol, or none, falls to the else
            // branch.
            commonError?.symbol == "permission_denied" -> PermissionDeniedException(commonError.message)
            else -> networkExceptionFactory.createExceptionFromLegacyError(message, code, response)
        }
    }

    /**
     * suspendCancellableCoroutine parks the caller until the builder invokes one of the two
     * callbacks. No cancellation handler is registered, so cancelling the caller does not stop the
     * request. A resume that arrives after cancellation is dropped by the cancelled continuation.
     */
    override suspend fun cancelReservation(partyCode: String): Boolean =
        suspendCancellableCoroutine { cont ->
            ApiRequestBuilder<SuccessResponse>(ApiEndpoint.PARTY_CANCEL_RESERVATION, partyCode)
                .ignoreRetryDialog()
                .responseTo(
                    object : ResponseCallback<SuccessResponse> {
                        override fun onSuccess(endpoint: ApiEndpoint, result: SuccessResponse) {
                            // The server's flag is passed through unchanged, so isSuccess false
                            // becomes an ordinary false return rather than an exception.
                            // deleteParty treats that case differently.
                            cont.resume(result.isSuccess)
                        }
                    },
                )
                .setErrorCallback(
                    object : ErrorCallback {
                        override fun onError(endpoint: ApiEndpoint, message: String, code: Int, response: ErrorResponse?) {
                            // Any request failure surfaces to the caller as an exception thrown at
                            // the suspension point, typed by makeException.
                            cont.resumeWithException(makeException(message, code, response))
                        }
                    },
                )
                .request()
        }

    /**
     * The request object supplies both parts: toRequestParams() becomes the parameter map, and the
     * wrapped partyCode value is passed as the builder's second argument. Unlike
     * cancelReservation, this call also adds disableErrorDialog.
     */
    override suspend fun changePartyContent(request: ChangePartyContentRequest): Boolean =
        suspendCancellableCoroutine { cont ->
            ApiRequestBuilder<SuccessResponse>(ApiEndpoint.CHANGE_PARTY_CONTENT, request.partyCode.value)
                .withParams(request.toRequestParams())
                .ignoreRetryDialog()
                .disableErrorDialog()
                .responseTo(
                    object : ResponseCallback<SuccessResponse> {
                        override fun onSuccess(endpoint: ApiEndpoint, result: SuccessResponse) {
                            cont.resume(result.isSuccess)
                        }
                    },
                )
                .setErrorCallback(
                    object : ErrorCallback {
                        override fun onError(endpoint: ApiEndpoint, message: String, code: Int, response: ErrorResponse?) {
                            cont.resumeWithException(makeException(message, code, response))
                        }
                    },
                )
                .request()
        }

    /**
     * Among the Boolean calls this is the one that never returns false. It either returns true or
     * throws, so callers must catch to detect a refused deletion.
     */
    override suspend fun deleteParty(partyCode: String): Boolean =
        suspendCancellableCoroutine { cont ->
            ApiRequestBuilder<SuccessResponse>(ApiEndpoint.DELETE_PARTY, partyCode)
                .ignoreRetryDialog()
                .disableErrorDialog()
                .responseTo(
                    object : ResponseCallback<SuccessResponse> {
                        override fun onSuccess(endpoint: ApiEndpoint, result: SuccessResponse) {
                            if (result.isSuccess) {
                                cont.resume(true)
                            } else {
                                // A false isSuccess becomes a plain Throwable with a fixed message
                                // rather than a makeException result. Callers that catch
                                // PermissionDeniedException or the factory's exception types will
                                // not match this case by type.
                                cont.resumeWithException(Throwable("파티 삭제 실패. 아직 이유는 안내려준다"))
                            }
                        }
                    },
                )
                .setErrorCallback(
                    object : ErrorCallback {
                        override fun onError(endpoint: ApiEndpoint, message: String, code: Int, response: ErrorResponse?) {
                            cont.resumeWithException(makeException(message, code, response))
                        }
                    },
                )
                .request()
        }

    /**
     * Only the party code is sent, as the builder's second argument, with no parameter map.
     * Neither disableErrorDialog nor any other flag besides ignoreRetryDialog is set.
     */
    override suspend fun followParty(partyCode: String): Boolean =
        suspendCancellableCoroutine { cont ->
            ApiRequestBuilder<SuccessResponse>(ApiEndpoint.PARTY_FOLLOW, partyCode)
                .responseTo(
                    object : ResponseCallback<SuccessResponse> {
                        override fun onSuccess(endpoint: ApiEndpoint, result: SuccessResponse) {
                            cont.resume(result.isSuccess)
                        }
                    },
                )
                .ignoreRetryDialog()
                .setErrorCallback(
                    object : ErrorCallback {
                        override fun onError(endpoint: ApiEndpoint, message: String, code: Int, response: ErrorResponse?) {
                            cont.resumeWithException(makeException(message, code, response))
                        }
                    },
                )
                .request()
        }

    /**
     * This call is paired with unfreezeChannel. Both send only the party code, set the same two
     * dialog flags, and return the isSuccess flag as is.
     */
    override suspend fun freezeChannel(partyCode: String): Boolean =
        suspendCancellableCoroutine { cont ->
            ApiRequestBuilder<SuccessResponse>(ApiEndpoint.FREEZE, partyCode)
                .ignoreRetryDialog()
                .disableErrorDialog()
                .responseTo(
                    object : ResponseCallback<SuccessResponse> {
                        override fun onSuccess(endpoint: ApiEndpoint, result: SuccessResponse) {
                            cont.resume(result.isSuccess)
                        }
                    },
                )
                .setErrorCallback(
                    object : ErrorCallback {
                        override fun onError(endpoint: ApiEndpoint, message: String, code: Int, response: ErrorResponse?) {
                            cont.resumeWithException(makeException(message, code, response))
                        }
                    },
                )
                .request()
        }

    /**
     * The signed-in user's chat account: its id, nickname and session token at the chat service.
     * SwitchedSuccessCallback (tag 18) hands the response to the emitter; a failed request ends it
     * with the exception makeException builds.
     */
    override fun getChatUser(): Single<ChatUserResponse> {
        // Single.create defers the work, so the request is built and sent once per subscription.
        // Subscribing twice issues two CHAT_USER requests, and nothing is sent until someone
        // subscribes.
        return Single.create { emitter ->
            ApiRequestBuilder<BaseResponse>(ApiEndpoint.CHAT_USER)
                .ignoreRetryDialog()
                .disableErrorDialog()
                .responseTo(SwitchedSuccessCallback(emitter, 18))
                .setErrorCallback(
                    object : ErrorCallback {
                        override fun onError(endpoint: ApiEndpoint, message: String, code: Int, response: ErrorResponse?) {
                            // The failure reaches subscribers through emitter.onError instead of a
                            // continuation. It still uses the same makeException mapping, so a
                            // permission denial arrives as PermissionDeniedException here too.
                            emitter.onError(makeException(message, code, response))
                        }
                    },
                )
                .request()
        }
    }

    /**
     * The two arguments become a two-entry map. For example, contentCode "C1" and mappingSource
     * "S" give {content_code: "C1", mapping_source: "S"}. No dialog flags are set, and the whole
     * PartyAbleResponse is returned.
     */
    override suspend fun getPartyAble(contentCode: String, mappingSource: String): PartyAbleResponse =
        suspendCancellableCoroutine { cont ->
            val params = hashMapOf(
                "content_code" to contentCode,
                "mapping_source" to mappingSource
            )
            ApiRequestBuilder<PartyAbleResponse>(ApiEndpoint.PARTY_ABLE)
                .withParams(params)
                .responseTo(
                    object : ResponseCallback<PartyAbleResponse> {
                        override fun onSuccess(endpoint: ApiEndpoint, result: PartyAbleResponse) {
                            cont.resume(result)
                        }
                    },
                )
                .setErrorCallback(
                    object : ErrorCallback {
                        override fun onError(endpoint: ApiEndpoint, message: String, code: Int, response: ErrorResponse?) {
                            cont.resumeWithException(makeException(message, code, response))
                        }
                    },
                )
                .request()
        }

    /**
     * The body arrives wrapped in LegacyBaseResult, and only its result field is handed to the
     * caller. The envelope is discarded after unwrapping.
     */
    override suspend fun getPartyDetail(partyCode: String): PartyDetailResponse =
        suspendCancellableCoroutine { cont ->
            ApiRequestBuilder<LegacyBaseResult<PartyDetailResponse>>(ApiEndpoint.PARTY_DETAIL, partyCode)
                .ignoreRetryDialog()
                .responseTo(
                    object : ResponseCallback<LegacyBaseResult<PartyDetailResponse>> {
                        override fun onSuccess(endpoint: ApiEndpoint, result: LegacyBaseResult<PartyDetailResponse>) {
                            // The !! relies on a successful legacy envelope carrying a non-null
                            // result. With a null result, a NullPointerException is thrown inside
                            // this callback and cont is not resumed by it.
                            cont.resume(result.result!!)
                        }
                    },
                )
                .setErrorCallback(
                    object : ErrorCallback {
                        override fun onError(endpoint: ApiEndpoint, message: String, code: Int, response: ErrorResponse?) {
                            cont.resumeWithException(makeException(message, code, response))
                        }
                    },
                )
                .request()
        }

    /**
     * This call takes no arguments, sets both dialog flags, and returns the BROWSE_PARTIES
     * response whole, without unwrapping or mapping.
     */
    override suspend fun getPartyPageRows(): BrowsePartiesResponse =
        suspendCancellableCoroutine { cont ->
            ApiRequestBuilder<BrowsePartiesResponse>(ApiEndpoint.BROWSE_PARTIES)
                .ignoreRetryDialog()
                .disableErrorDialog()
                .responseTo(
                    object : ResponseCallback<BrowsePartiesResponse> {
                        override fun onSuccess(endpoint: ApiEndpoint, result: BrowsePartiesResponse) {
                            cont.resume(result)
                        }
                    },
                )
                .setErrorCallback(
                    object : ErrorCallback {
                        override fun onError(endpoint: ApiEndpoint, message: String, code: Int, response: ErrorResponse?) {
                            cont.resumeWithException(makeException(message, code, response))
                        }
                    },
                )
                .request()
        }

    /**
     * A one-entry map keyed content_code is the only input. For contentCode "C1" the map is
     * {content_code: "C1"}. Unlike getPartyAble, no mapping_source is sent.
     */
    override suspend fun getPlayTargetData(contentCode: String): PlayTargetDataResponse =
        suspendCancellableCoroutine { cont ->
            val params = hashMapOf(
                "content_code" to contentCode
            )
            ApiRequestBuilder<PlayTargetDataResponse>(ApiEndpoint.PLAY_TARGET_CODE)
                .withParams(params)
                .responseTo(
                    object : ResponseCallback<PlayTargetDataResponse> {
                        override fun onSuccess(endpoint: ApiEndpoint, result: PlayTargetDataResponse) {
                            cont.resume(result)
                        }
                    },
                )
                .setErrorCallback(
                    object : ErrorCallback {
                        override fun onError(endpoint: ApiEndpoint, message: String, code: Int, response: ErrorResponse?) {
                            cont.resumeWithException(makeException(message, code, response))
                        }
                    },
                )
                .request()
        }

    /**
     * The party code is passed as the builder's second argument. Neither ignoreRetryDialog nor
     * disableErrorDialog is called, the only call here configured that way.
     */
    override suspend fun getShareAssetPartyData(partyCode: String): PartyShareAssetResponse =
        suspendCancellableCoroutine { cont ->
            ApiRequestBuilder<PartyShareAssetResponse>(ApiEndpoint.PARTY_SHARE_ASSET, partyCode)
                .responseTo(
                    object : ResponseCallback<PartyShareAssetResponse> {
                        override fun onSuccess(endpoint: ApiEndpoint, result: PartyShareAssetResponse) {
                            cont.resume(result)
                        }
                    },
                )
                .setErrorCallback(
                    object : ErrorCallback {
                        override fun onError(endpoint: ApiEndpoint, message: String, code: Int, response: ErrorResponse?) {
                            cont.resumeWithException(makeException(message, code, response))
                        }
                    },
                )
                .request()
        }

    /**
     * runCatching turns the !! failure when UserSession holds no user into Result.failure with a
     * NullPointerException. A user whose code is null gives Result.success("") through orEmpty, so
     * an empty id does not count as a failure.
     */
    override fun getUserId(): Result<String> = runCatching {
        UserSession.getUser()!!.code.orEmpty()
    }

    /**
     * Parameters come from makePartyRequest.getMakePartyParams() and go to MAKE_CHANNEL_V2. The
     * MakePartyResponse is returned whole, and errors are mapped as in every other call.
     */
    override suspend fun makeParty(makePartyRequest: MakePartyRequest): MakePartyResponse =
        suspendCancellableCoroutine { cont ->
            ApiRequestBuilder<MakePartyResponse>(ApiEndpoint.MAKE_CHANNEL_V2)
                .withParams(makePartyRequest.getMakePartyParams())
                .ignoreRetryDialog()
                .responseTo(
                    object : ResponseCallback<MakePartyResponse> {
                        override fun onSuccess(endpoint: ApiEndpoint, result: MakePartyResponse) {
                            cont.resume(result)
                        }
                    },
                )
                .setErrorCallback(
                    object : ErrorCallback {
                        override fun onError(endpoint: ApiEndpoint, message: String, code: Int, response: ErrorResponse?) {
                            cont.resumeWithException(makeException(message, code, response))
                        }
                    },
                )
                .request()
        }

    /**
     * This call returns the same MakePartyResponse type as makeParty. It differs only in the
     * RESERVE_PARTY endpoint and in taking its parameters from getReservePartyParams(). Callers
     * can therefore handle both results with one code path.
     */
    override suspend fun reserveParty(reservePartyRequest: ReservePartyRequest): MakePartyResponse =
        suspendCancellableCoroutine { cont ->
            ApiRequestBuilder<MakePartyResponse>(ApiEndpoint.RESERVE_PARTY)
                .withParams(reservePartyRequest.getReservePartyParams())
                .ignoreRetryDialog()
                .responseTo(
                    object : ResponseCallback<MakePartyResponse> {
                        override fun onSuccess(endpoint: ApiEndpoint, result: MakePartyResponse) {
                            cont.resume(result)
                        }
                    },
                )
                .setErrorCallback(
                    object : ErrorCallback {
                        override fun onError(endpoint: ApiEndpoint, message: String, code: Int, response: ErrorResponse?) {
                            cont.resumeWithException(makeException(message, code, response))
                        }
                    },
                )
                .request()
        }

    /**
     * This is the counterpart of followParty with identical result handling: the isSuccess flag is
     * returned directly, and failures are thrown through makeException.
     */
    override suspend fun unfollowParty(partyCode: String): Boolean =
        suspendCancellableCoroutine { cont ->
            ApiRequestBuilder<SuccessResponse>(ApiEndpoint.PARTY_UNFOLLOW, partyCode)
                .ignoreRetryDialog()
                .responseTo(
                    object : ResponseCallback<SuccessResponse> {
                        override fun onSuccess(endpoint: ApiEndpoint, result: SuccessResponse) {
                            cont.resume(result.isSuccess)
                        }
                    },
                )
                .ignoreRetryDialog()
                .setErrorCallback(
                    object : ErrorCallback {
                        override fun onError(endpoint: ApiEndpoint, message: String, code: Int, response: ErrorResponse?) {
                            cont.resumeWithException(makeException(message, code, response))
                        }
                    },
                )
                .request()
        }

    /**
     * This reverses freezeChannel with the same builder setup, apart from the UNFREEZE endpoint. A
     * false isSuccess is returned as false here as well, not thrown.
     */
    override suspend fun unfreezeChannel(partyCode: String): Boolean =
        suspendCancellableCoroutine { cont ->
            ApiRequestBuilder<SuccessResponse>(ApiEndpoint.UNFREEZE, partyCode)
                .ignoreRetryDialog()
                .disableErrorDialog()
                .responseTo(
                    object : ResponseCallback<SuccessResponse> {
                        override fun onSuccess(endpoint: ApiEndpoint, result: SuccessResponse) {
                            cont.resume(result.isSuccess)
                        }
                    },
                )
                .setErrorCallback(
                    object : ErrorCallback {
                        override fun onError(endpoint: ApiEndpoint, message: String, code: Int, response: ErrorResponse?) {
                            cont.resumeWithException(makeException(message, code, response))
                        }
                    },
                )
                .request()
        }
}
