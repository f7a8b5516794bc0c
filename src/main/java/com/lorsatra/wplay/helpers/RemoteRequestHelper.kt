/*
 * Exposes group-member loading as an Observable of Result values, built with Observable.create, so
 * the subscribe logic in RemoteLoadOnSubscribe runs once for each subscriber.
 */
package com.lorsatra.wplay.helpers

import android.content.Context
import com.lorsatra.remote.model.GroupMembers
import io.reactivex.Observable

object RemoteRequestHelper {

    @JvmStatic
    fun getGroupMembers(context: Context?): Observable<Result<GroupMembers>> {
        return Observable.create(androidx.appcompat.widget.RemoteLoadOnSubscribe(27))
    }
}
