/*
 * Pages through the banned users of one channel. Each next call sends one request for up to limit
 * entries and passes the token saved from the previous page. handleResponse then stores the new
 * token, turns each JSON entry into a RestrictedUser and clears the loading flag before it reports
 * to the handler. Calls must come one after another: a call made while a page is in flight gets an
 * error, and once the server stops returning a token, further calls give an empty list.
 */
package app.query

import api.request.BannedUsersListRequest
import app.callback2.ListResultCallback
import app.channel.member.RestrictedUser
import app.channel.member.RestrictionType
import app.json.Response2
import app.json.asJsonObjectSafe
import app.json.getArray
import app.json.getLong
import app.json.getObject
import app.json.getString
import app.json.runOnThreadOption
import app.main.AppContext
import app.message.params.BannedUserListQueryParams
import channel.ChannelType
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import logging2.Logger2

/**
 * Use this class to get the list of all the banned users in a channel.
 *
 * @private
 */
class BannedUserListQuery internal constructor(private val context: AppContext, params: BannedUserListQueryParams) {

    @get:Synchronized
    @set:Synchronized
    var isLoading = false
        private set
    /**
     * Empty before the first page; after each successful page it holds the server's "next" value,
     * which the following request sends as its token.
     */
    private var nextToken: String = ""
    /**
     * Becomes false only when a successful response has a missing or empty "next"; nothing here
     * sets it back to true.
     */
    var hasNext: Boolean = true
        private set

    val limit: Int = params.limit
    val channelType: ChannelType = params.channelType
    val channelUrl: String = params.channelUrl

    /**
     * Use this method to get the list of all banned users in a channel.
     *
     * @see ListResultCallback.onResult
     * @param handler The callback that delivers the result of this call.
     */
    @Synchronized
    fun next(handler: ListResultCallback?) {
        // The checks run in this order, so an empty URL is reported even while a page is loading
        // or after the list is used up.
        if (channelUrl.isEmpty()) {
            runOnThreadOption(handler) {
                it.onResult(null, SendbirdInvalidArgumentsException("channelUrl shouldn't be empty."))
            }
            return
        }

        if (isLoading) {
            runOnThreadOption(handler) {
                it.onResult(null, SendbirdException("Query in progress.", 800170))
            }
            return
        }

        if (!hasNext) {
            runOnThreadOption(handler) {
                it.onResult(emptyList(), null)
            }
            return
        }

        // Set before sending so that an overlapping call gets error 800170; handleResponse clears
        // it on both success and failure.
        isLoading = true
        val request = BannedUsersListRequest(
            isOpenChannel = channelType == ChannelType.OPEN,
            channelUrl = channelUrl,
            token = nextToken,
            limit = limit,
        )
        context.requestQueue.send(request) { result -> handleResponse(this, handler, result) }
    }

    companion object {

        internal fun handleResponse(
            query: BannedUserListQuery,
            handler: ListResultCallback?,
            result: Response2<JsonObject>
        ) {
            if (result is Response2.Success) {
                val parentObject: JsonObject? = result.value

                // For example, "next":"abc" keeps hasNext true; a missing or empty "next" sets
                // hasNext false, yet this page's users are still delivered.
                query.nextToken = parentObject?.getString("next").orEmpty()
                if (query.nextToken.isEmpty()) {
                    query.hasNext = false
                }
                val bannedUserList = parentObject?.getArray("banned_list") ?: JsonArray()
                // Entries that are not JSON objects are dropped by filterNotNull.
                val users = bannedUserList
                    .map { it.asJsonObjectSafe }
                    .filterNotNull()
                    .mapNotNull {
                        if (it.has("user_id") or it.has("guest_id")) {
                            RestrictedUser(query.context, it, RestrictionType.BANNED)
                        } else {
                            // Legacy format: no user_id or guest_id in the entry; the user is nested
                            // under "user", with description and end_at kept beside it.
                            Logger2.dev("parsing banned user legacy format")
                            val user = it.getObject("user")
                            // A legacy entry with no "user" object gives null and is dropped by
                            // mapNotNull. The nested object is changed in place: a missing
                            // description becomes an empty string and a missing end_at becomes 0.
                            user?.run {
                                val description = it.getString("description").orEmpty()
                                this.addProperty("description", description)
                                val endAt: Long = it.getLong("end_at") ?: 0
                                this.addProperty("end_at", endAt)
                                RestrictedUser(query.context, this, RestrictionType.BANNED)
                            }
                        }
                    }

                query.isLoading = false
                runOnThreadOption(handler) {
                    it.onResult(users, null)
                }
            } else if (result is Response2.Failure) {
                query.isLoading = false
                runOnThreadOption(handler) {
                    it.onResult(null, result.e)
                }
            }
        }
    }
}
