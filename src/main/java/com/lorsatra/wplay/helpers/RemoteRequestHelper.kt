package com.lorsatra.wplay.helpers

import android.content.Context
import com.lorsatra.remote.model.GroupMembers
import io.reactivex.Observable as B_2

/**
 * Static factories that wrap remote requests for callers that cannot use the request classes
 * directly.
 */
object RemoteRequestHelper {

    @JvmStatic
    fun getGroupMembers(context: Context?): B_2<Result<GroupMembers>> {
        // The context argument is not used here.
        return B_2.create(androidx.appcompat.widget.RemoteLoadOnSubscribe(27))
    }
}
