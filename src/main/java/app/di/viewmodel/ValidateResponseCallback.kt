/*
 * Turns a successful API response into an emission on the shared emitter, with type choosing the
 * handling. Type 0 casts the result to ValidateField, type 1 passes it through, and any other
 * value treats it as GroupMembers. In each case one value is emitted and the stream completes.
 */
package app.di.viewmodel

import app.mapper2.UserMapper
import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.model.GroupMembers
import com.lorsatra.remote.model.ValidateField
import com.lorsatra.wplay.helpers.GroupMembersHolder
import io.reactivex.ObservableEmitter

// Shared success callback; `type` selects the expected response.
class ValidateResponseCallback(val subscriber: ObservableEmitter<Any?>, val type: Int) : ResponseCallback<BaseResponse> {
    override fun onSuccess(endpoint: ApiEndpoint?, result: BaseResponse?) {
        when (type) {
            0 -> {
                val field = result as ValidateField
                // If the subscriber has already disposed, the response is dropped and the emitter
                // receives neither onNext nor onComplete.
                if (!subscriber.isDisposed) {
                    subscriber.onNext(field)
                    subscriber.onComplete()
                }
            }
            1 -> {
                if (!subscriber.isDisposed) {
                    subscriber.onNext(result as Any)
                    subscriber.onComplete()
                }
            }
            else -> {
                val members = result as GroupMembers
                // The group data is written to the global GroupMembersHolder before emitting, so
                // anyone reading the holder after the Result sees the new values. naiveGroup
                // becomes null when it is absent.
                GroupMembersHolder.blockIntroPopup = members.blockIntroPopup
                GroupMembersHolder.naiveGroup = members.naiveGroup?.let { UserMapper.toDto(it) }
                GroupMembersHolder.guides = members.guides
                GroupMembersHolder.invitationImage = members.invitationImage
                // Unlike types 0 and 1, this branch emits without checking isDisposed and wraps
                // the members in Result.success.
                subscriber.onNext(Result.success(members))
                subscriber.onComplete()
            }
        }
    }
}
