package androidx.appcompat.widget

import app.di.viewmodel.ValidateResponseCallback
import app.di.viewmodel.ErrorForwardCallback
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import app.tv.injection.SwitchedSuccessCallback
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.model.GroupMembers
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import com.lorsatra.wplay.helpers.RegionHelper
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * The region load that RegionHelper.loadRegion (kind 29) subscribes: requests the region of the
 * current region code; SwitchedSuccessCallback (tag 13) stores its preferences and completes the
 * emitter, a failed request ends it with the error message.
 */
class RemoteLoadOnSubscribe(private val kind: Int) : CompletableOnSubscribe, ObservableOnSubscribe<Result<GroupMembers>> {
    override fun subscribe(emitter: CompletableEmitter) {
        ApiRequestBuilder<BaseResponse>(ApiEndpoint.GET_REGION)
            .withParams(mapOf("region" to RegionHelper.regionCode))
            .responseTo(SwitchedSuccessCallback(emitter, 13))
            .setErrorCallback(ErrorForwardCallback(emitter, 0))
            .request()
    }

    /**
     * The group members load that RemoteRequestHelper.getGroupMembers (kind 27) subscribes: the
     * members are kept in GroupMembersHolder and arrive as a successful Result
     * (ValidateResponseCallback type 2), a failed request as a failed Result carrying its message;
     * either way the stream then completes.
     */
    override fun subscribe(emitter: ObservableEmitter<Result<GroupMembers>>) {
        @Suppress("UNCHECKED_CAST")
        val subscriber = emitter as ObservableEmitter<Any?>
        ApiRequestBuilder<BaseResponse>(ApiEndpoint.GROUP_MEMBERS)
            .responseTo(ValidateResponseCallback(subscriber, 2))
            .setErrorCallback { _, message, _, _ ->
                subscriber.onNext(Result.failure<GroupMembers>(Throwable(message)))
                subscriber.onComplete()
            }
            .request()
    }
}
