/*
 * Builds the change-log query for the current user's group channels with extra filters: the empty,
 * frozen and chat-notification flags come from changeLogsParams, and custom types go out as a list
 * parameter. params and paramsWithListValue are getters rebuilt on each read, while url is fixed
 * at construction from the current user's ID.
 */
package api.message.request

import app.channel.member.User2
import app.json.Either
import app.json.putIf
import app.json.putIfNonNull
import app.json.urlEncodeUtf8
import app.message.params.ChangeLogParams
import endpoint.ApiEndpoint
import request.ApiRequest2
import transport.HttpClientType

internal class MyGroupChannelChangeLogsWithTypesRequest(
    private val tokenOrTimestamp: Either<String, Long>,
    private val changeLogsParams: ChangeLogParams,
    override val currentUser: User2?,
    override val okHttpType: HttpClientType = HttpClientType.DEFAULT
) : ApiRequest2 {
    /**
     * Logging is turned off only for the BACK_SYNC client type.
     */
    override val logEnabled: Boolean = okHttpType != HttpClientType.BACK_SYNC

    override val params: Map<String, String> get() {
        return hashMapOf<String, String>().apply {
            when (tokenOrTimestamp) {
                is Either.Left -> putIfNonNull("token", tokenOrTimestamp.value)
                is Either.Right -> this["change_ts"] = tokenOrTimestamp.value.toString()
            }
            this["show_member"] = "true"
            this["show_read_receipt"] = "true"
            this["show_delivery_receipt"] = "true"
            this["show_empty"] = changeLogsParams.includeEmpty.toString()
            this["show_frozen"] = changeLogsParams.includeFrozen.toString()
            this["include_chat_notification"] = changeLogsParams.includeChatNotification.toString()
        }
    }

    override val paramsWithListValue: Map<String, Collection<String>> get() {
        return hashMapOf<String, Collection<String>>().apply {
            changeLogsParams.customTypes?.let {
                // custom_types is sent only when the list is both non-null and non-empty, so an
                // empty list adds no key.
                putIf("custom_types", it) { it.isNotEmpty() }
            }
        }
    }

    override val url: String = ApiEndpoint.USERS_USERID_MYGROUPCHANNELS_CHANGELOGS.publicUrl()
        .format(currentUser?.userId.urlEncodeUtf8())
}
