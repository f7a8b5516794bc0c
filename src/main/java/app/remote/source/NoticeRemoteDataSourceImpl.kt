/*
 * Exposes ContentApi's unread-notice request as NoticeApi, returning the service's Single
 * unchanged.
 */
package app.remote.source

import app.remote.api.NoticeApi
import com.lorsatra.wplay.core.dto.NoticeUnread
import io.reactivex.Single
import remote.service.ContentApi

class NoticeRemoteDataSourceImpl(private val appService: ContentApi) : NoticeApi {

    override fun getUnreadNotice(): Single<NoticeUnread> = appService.noticesUnread()
}
