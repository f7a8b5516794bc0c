package app.chat.response

import android.content.Context
import app.lifecycle.Subscribable as Broadcastable
import app.lifecycle.Broadcaster
import app.connection.AppInfo
import app.callback.CacheClearCallbacks
import app.callback.ResultDispatcher
import app.callback2.AddFriendsHandler
import app.callback2.AllowFriendDiscoveryHandler
import app.callback2.BlockUserHandler
import app.callback2.FriendChangeLogsHandler
import app.callback2.CompletionHandler3
import app.callback2.DoNotDisturbHandler
import app.callback2.MyPushTokensHandler
import app.callback2.PushRegisterHandler
import app.callback2.PushSoundHandler
import app.callback2.PushTemplateHandler
import app.callback2.UserPushTriggerOptionHandler
import app.callback2.SnoozePeriodHandler
import app.callback2.UnreadCountHandler
import app.channel.FriendDiscoveredEvent
import app.channel.LoginResponse2
import app.channel.ReceiveUnreadCountCommand
import app.channel.member.UnreadMessageCount
import app.channel.member.User2
import app.chat.response.ResponseCallback as UserInfoUpdateCallback
import app.chat.storage.LocalCachePrefs
import app.connection.ConnectionConfig
import app.dispatch2.MultiCallback
import app.json.Either
import app.main.AppContext
import app.message.params.FriendListQueryParams
import app.message.params.UserUpdateParams
import app.push.PushTokenType
import app.query.LimitedListQuery
import app.sendbird.event.ChannelEventListener
import app.sendbird.event.EventListenerDispatcher
import app.channel.ChangelogBaseCommand
import app.channel.LogoutCommand
import app.channel.SessionCommand
import app.channel.SessionRefreshCommand
import app.channel.UserUpdatedEvent
import app.user.request2.UpdateNicknameCommand
import app.user.request2.UpdateProfileImageCommand
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import logging2.Logger2
import request.Command
import sendbird.request.body.BlockUserRequest
import sendbird.request.body.UnblockUserRequest

internal class UserManager(
    val applicationContext: Context,
    val context: AppContext,
    val eventDispatcher: EventListenerDispatcher,
    val broadcaster: Broadcaster<UnreadCountHandler> = Broadcaster(true),
): ChannelEventListener, Broadcastable<UnreadCountHandler> by broadcaster {

    // Unread message counts
    val unreadMessageCount = UnreadMessageCount()

    // Friend manager
    private val friendManager: FriendManager = FriendManager(context)

    // Push manager
    private val pushManager: PushManager = PushManager(applicationContext, context)

    fun getConnectionConfig(): ConnectionConfig = context.connectionConfig

    fun getCurrentUser(): User2? {
        return context.currentUser
    }

    fun getPendingPushToken(): String? {
        return pushManager.pendingPushToken
    }

    //region Event listener
    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        Logger2.dev("onEvent(command: $command)")

        when (command) {
            // Session commands
            is SessionCommand -> {
                when (command) {
                    is ChangelogBaseCommand, is SessionRefreshCommand -> {
                        val cachedBaseChangelogTs = LocalCachePrefs.getLong(
                            key = "KEY_CHANGELOG_BASE_TS"
                        )
                        // Without a cached base timestamp the value is Long.MAX_VALUE, so the
                        // first positive lastConnectedAt seen in saveUserFromLogi always replaces
                        // it.
                        context.changelogBaseTs =
                            cachedBaseChangelogTs ?: Long.MAX_VALUE
                    }
                    is LogoutCommand -> {
                        // The counts are reset before push state is cleared, so no stale totals
                        // survive into the next session.
                        unreadMessageCount.init()
                        pushManager.onLogout()
                    }
                    else -> Unit
                }
            }

            // Handle friend commands
            is FriendDiscoveredEvent -> {
                // Other user event categories return without invoking the completion handler
                if (command.userEvent.category != UserEventCategory.FRIEND_DISCOVERED) return

                val friendList = command.userEvent.friendDiscoveries
                if (friendList.isNotEmpty()) {
                    // An empty discovery list is dropped rather than broadcast as an empty
                    // callback.
                    broadcaster.broadcast { it.onFriendsDiscovered(friendList) }
                }
            }

            // Update user unread message counts
            is ReceiveUnreadCountCommand -> {
                // Listeners are told only when update reports a change, so a repeated identical
                // count causes no broadcast.
                if (unreadMessageCount.update(command.json)) {
                    broadcaster.broadcast {
                        it.onTotalUnreadMessageCountChanged(unreadMessageCount)
                        // Both callback forms are sent for the same change, one with the whole
                        // count object and one with the group total and per-custom-type map.
                        it.onTotalUnreadMessageCountChanged(
                            unreadGroupChannelCount = unreadMessageCount.groupChannelCount,
                            customTypeUnreadCountMap = unreadMessageCount.customTypeUnreadCountMap,
                        )
                    }
                }
            }

            else -> Unit
        }

        // Every command that reaches this point releases the caller, including unhandled ones;
        // only the early return for a non-FRIEND_DISCOVERED event skips it.
        completionHandler.invoke()
    }
    //endregion

    //region Current User
    fun setUserInfoFromCache(): Boolean {
        Logger2.dev("setUserInfoFromCache: useCaching: ${context.useLocalCache}")
        // With caching off nothing is read, and the caller gets false as though no user were
        // saved.
        if (!context.useLocalCache) return false

        // User
        val userString = LocalCachePrefs.getString(key = "KEY_CURRENT_USER")
        if (userString.isNullOrEmpty()) {
            return false
        }

        val userJson = JsonParser.parseString(userString)
        if (!userJson.isJsonObject) {
            Logger2.w("Saved user is not in json object form.")
            return false
        }

        // The current user is set before app info and config are read; a failure in those later
        // parses leaves the user already replaced.
        context.currentUser = User2(context, userJson.asJsonObject)

        // App info
        val appInfoString = LocalCachePrefs.getString(key = "KEY_CURRENT_APP_INFO")
        if (!appInfoString.isNullOrEmpty()) {
            val appInfoJson = JsonParser.parseString(appInfoString)
            context.appInfo = AppInfo(appInfoJson)
        }

        // Connection config
        val connectionConfigString =
            LocalCachePrefs.getString(key = "KEY_CONNECTION_CONFIG")
        if (!connectionConfigString.isNullOrEmpty()) {
            val connectionConfigJson = JsonParser.parseString(connectionConfigString)
            context.connectionConfig = ConnectionConfig(connectionConfigJson)
        }
        // True means a user was restored; missing app info or connection config does not make it
        // false.
        return true
    }

    fun saveUserFromLogi(logi: LoginResponse2.LoginSuccess) {
        with(logi) {
            context.currentUser = this.user
            // The config is merged from the login JSON before the lastConnectedAt check below,
            // which reads the merged value.
            context.connectionConfig.upsert(this.json)
            // An existing appInfo is updated in place from the login JSON; only when none exists
            // does the login's own appInfo become the stored one.
            val appInfo = context.appInfo?.also { it.upsert(this.json) }
                ?: logi.appInfo.also { context.appInfo = it }
            // A missing eKey is stored as an empty string, never null.
            context.eKey = eKey ?: ""

            // Save the current user & app info to storage if needed
            if (context.useLocalCache) {
                val userJsonString = user.toJson().let {
                    it.toString()
                }
                LocalCachePrefs.putString(key = "KEY_CURRENT_USER", value = userJsonString)

                // Connection property
                val connectionJsonString = context.connectionConfig.toJson().let {
                    it.toString()
                }
                LocalCachePrefs.putString(
                    key = "KEY_CONNECTION_CONFIG",
                    value = connectionJsonString
                )

                val appInfoJsonString = appInfo.toJson().let {
                    it.toString()
                }
                LocalCachePrefs.putString(
                    key = "KEY_CURRENT_APP_INFO",
                    value = appInfoJsonString
                )
            }

            // Update changelog base ts value from last_connected_at
            val lastConnectedAt = context.connectionConfig.lastConnectedAt
            // Only moves the base earlier: a zero or negative lastConnectedAt, or one later than
            // the current base, leaves both memory and cache unchanged. Example: base 1000 and
            // lastConnectedAt 800 gives 800; lastConnectedAt 1200 keeps 1000.
            if (lastConnectedAt > 0L && lastConnectedAt < context.changelogBaseTs) {
                context.changelogBaseTs = lastConnectedAt
                LocalCachePrefs.putLong(key = "KEY_CHANGELOG_BASE_TS", value = lastConnectedAt)
            }

            // Push handling runs last, after user, config and app info reflect this login.
            pushManager.onLogiReceived(this)
        }
    }

    fun updateCurrentUserInfo(params: UserUpdateParams, handler: CompletionHandler3?) {
        // A Right profile image is a file and goes out as an upload; anything else, including
        // null, is sent as a URL string or no image change.
        val command = when (val profileImage = params.profileImage) {
            is Either.Right -> { // File
                UpdateProfileImageCommand(
                    nickname = params.nickname,
                    profileFile = profileImage.value,
                    currentUser = context.currentUser
                )
            }

            else -> { // String | Nothing? --> null is allowed
                UpdateNicknameCommand(
                    nickname = params.nickname,
                    profileUrl = profileImage?.left,
                    preferredLanguages = null,
                    currentUser = context.currentUser
                )
            }
        }

        context.requestQueue.send(
            command,
            handler = UserInfoUpdateCallback(this, handler, 0)
        )
    }

    /**
     * Only preferred languages are sent here; nickname and image URL stay null in the request.
     */
    fun updateCurrentUserInfo(preferredLanguages: List<String>, handler: CompletionHandler3?) {
        val command = UpdateNicknameCommand(
            nickname = null,
            profileUrl = null,
            preferredLanguages = preferredLanguages,
            currentUser = context.currentUser
        )

        context.requestQueue.send(
            command,
            handler = UserInfoUpdateCallback(this, handler, 1)
        )
    }

    fun applyUserJson(json: JsonObject) {
        // With no current user the JSON is ignored and no event is dispatched.
        getCurrentUser()?.also {
            it.updateProperties(json)
            it.parsePreferredLanguages(json)
            // The event carries the user after its properties and preferred languages have been
            // applied.
            val event = UserUpdatedEvent(it, json)
            eventDispatcher.dispatch(
                command = event
            )
        }
    }
    //endregion

    //region Friend
    fun uploadFriendDiscoveries(
        discoveryMap: Map<String, String>,
        handler: CompletionHandler3?
    ) {
        // Each friend call passes the current user as read at call time, which may be null before
        // login or after logout.
        friendManager.uploadFriendDiscoveries(getCurrentUser(), discoveryMap, handler)
    }

    fun allowFriendDiscovery(allow: Boolean, handler: CompletionHandler3?) {
        friendManager.allowFriendDiscovery(getCurrentUser(), allow, handler)
    }

    fun getAllowFriendDiscovery(handler: AllowFriendDiscoveryHandler?) {
        friendManager.getAllowFriendDiscovery(getCurrentUser(), handler)
    }

    fun deleteFriendDiscovery(discoveryKey: String, handler: CompletionHandler3?) {
        friendManager.deleteFriendDiscovery(getCurrentUser(), discoveryKey, handler)
    }

    fun deleteFriendDiscoveries(discoveryKeys: List<String>, handler: CompletionHandler3?) {
        friendManager.deleteFriendDiscoveries(getCurrentUser(), discoveryKeys, handler)
    }

    fun addFriends(userIds: List<String>, handler: AddFriendsHandler?) {
        friendManager.addFriends(getCurrentUser(), userIds, handler)
    }

    fun deleteFriend(userId: String, handler: CompletionHandler3?) {
        friendManager.deleteFriend(getCurrentUser(), userId, handler)
    }

    fun deleteFriends(userIds: List<String>, handler: CompletionHandler3?) {
        friendManager.deleteFriends(getCurrentUser(), userIds, handler)
    }

    fun getFriendChangeLogsByToken(token: String?, handler: FriendChangeLogsHandler?) {
        friendManager.getFriendChangeLogsByToken(getCurrentUser(), token, handler)
    }

    fun createFriendListQuery(params: FriendListQueryParams): LimitedListQuery {
        return friendManager.createFriendListQuery(params)
    }
    //endregion

    //region Block
    fun blockUser(userIdToBlock: String, handler: BlockUserHandler?) {
        val command = BlockUserRequest(
            blockingUserId = userIdToBlock,
            currentUser = context.currentUser
        )

        context.requestQueue.send(
            command,
            handler = MultiCallback(
                kind = 15,
                first = this@UserManager,
                second = handler
            )
        )
    }

    fun unblockUser(blockedUserId: String, handler: CompletionHandler3?) {
        val command = UnblockUserRequest(
            unblockingUserId = blockedUserId,
            currentUser = getCurrentUser()
        )

        context.requestQueue.send(
            command,
            handler = ResultDispatcher(
                handler = handler,
                kind = 23
            )
        )
    }
    //endregion

    //region Push
    fun setPushTemplate(templateName: String, handler: CompletionHandler3?) {
        pushManager.setPushTemplate(getCurrentUser(), templateName, handler)
    }

    fun getPushTemplate(handler: PushTemplateHandler?) {
        pushManager.getPushTemplate(getCurrentUser(), handler)
    }

    fun getDoNotDisturb(handler: DoNotDisturbHandler?) {
        pushManager.getDoNotDisturb(getCurrentUser(), handler)
    }

    fun setDoNotDisturb(
        doNotDisturbOn: Boolean,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        timezone: String,
        handler: CompletionHandler3?
    ) {
        pushManager.setDoNotDisturb(
            getCurrentUser(),
            doNotDisturbOn,
            startHour,
            startMin,
            endHour,
            endMin,
            timezone,
            handler
        )
    }

    fun getSnoozePeriod(handler: SnoozePeriodHandler?) {
        pushManager.getSnoozePeriod(getCurrentUser(), handler)
    }

    fun setSnoozePeriod(snoozeOn: Boolean, startTs: Long, endTs: Long, handler: CompletionHandler3?) {
        pushManager.setSnoozePeriod(getCurrentUser(), snoozeOn, startTs, endTs, handler)
    }

    fun registerPushToken(
        type: PushTokenType,
        token: String,
        unique: Boolean,
        alwaysPushOn: Boolean,
        isInternal: Boolean,
        handler: PushRegisterHandler?
    ) {
        pushManager.registerPushToken(
            currentUser = getCurrentUser(),
            type = type,
            token = token,
            unique = unique,
            alwaysPushOn = alwaysPushOn,
            isInternal = isInternal,
            handler = handler
        )
    }

    fun getMyPushTokensByToken(token: String?, type: PushTokenType, handler: MyPushTokensHandler?) {
        pushManager.getMyPushTokensByToken(getCurrentUser(), token, type, handler)
    }

    fun unregisterPushToken(type: PushTokenType, token: String, handler: CompletionHandler3?) {
        pushManager.unregisterPushToken(getCurrentUser(), type, token, handler)
    }

    fun unregisterAllPushTokens(handler: CompletionHandler3?) {
        pushManager.unregisterAllPushTokens(getCurrentUser(), handler)
    }

    fun getPushSound(handler: PushSoundHandler?) {
        pushManager.getPushSound(getCurrentUser(), handler)
    }

    fun setPushSound(sound: String, handler: CompletionHandler3?) {
        pushManager.setPushSound(getCurrentUser(), sound, handler)
    }

    fun getPushTriggerOption(handler: UserPushTriggerOptionHandler?) {
        pushManager.getPushTriggerOption(getCurrentUser(), handler)
    }

    fun setPushTriggerOption(
        pushTriggerOption: CacheClearCallbacks.PushTriggerOption,
        handler: CompletionHandler3?
    ) {
        pushManager.setPushTriggerOption(getCurrentUser(), pushTriggerOption, handler)
    }
    //endregion
}
