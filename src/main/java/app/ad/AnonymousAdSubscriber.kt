package app.ad

import com.zenvitec.selberen.benefit.core.ad.AdRequestParams
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.FetchAdUseCase
import com.zenvitec.selberen.benefit.core.network.ApiException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Emits success for an anonymous request whose user profile has no user id;
 * otherwise fails with an [ApiException].
 */
class AnonymousAdSubscriber(
    private val adRequestParams: AdRequestParams,
    private val fetchAdUseCase: FetchAdUseCase,
) : SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        // Succeeds only for an anonymous request with no known user id; the empty string carries
        // no data.
        if (adRequestParams.isAnonymous && fetchAdUseCase.userProfileProvider.userProfile?.userId == null) {
            emitter.onSuccess("")
        } else {
            // tryOnError drops the error when the subscriber is already disposed, instead of
            // raising it globally.
            emitter.tryOnError(ApiException("UserProfile is Required."))
        }
    }
}
