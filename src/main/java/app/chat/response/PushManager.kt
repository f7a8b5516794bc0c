package app.chat.response

import app.channel.member.User2
import app.push.request.PushTemplateRequest
import app.push.request.UserPushPreferenceGetRequest
import app.push.request.UserPushTemplateRequest
import app.push.request.UserPushPreferenceFetchRequest
import app.push.request.UserPushPreferenceLoadRequest
import app.push.request.DoNotDisturbRequest
import app.push.request.PushSoundRequest
import app.push.request.PushTriggerOptionRequest2
import app.push.request.PushSnoozeRequest
import app.push.request.UserPushPreferenceRequest
import app.callback2.DoNotDisturbHandler
import app.callback2.PushSoundHandler
import app.callback2.PushTemplateHandler
import app.callback2.PushRegisterHandler
import app.callback2.MyPushTokensHandler
import app.callback2.CompletionHandler3
import app.callback2.UserPushTriggerOptionHandler
import app.callback2.SnoozePeriodHandler
import app.channel.LoginResponse2.LoginSuccess
import app.callback.CacheClearCallbacks
import app.json.Response2
import app.json.getAsOrDefault
import app.json.getOrNull as getAsOrNull
import app.json.toTypedValue as getAsOrNull
import app.main.AppContext
import app.prefs.DeviceTokenCachePrefs
import app.token.DeviceTokenStatus
import app.push.PushTokenType
import logging2.Logger2
import push.PushDeviceTokensRequest
import push.PushRegisterRequest
import push.PushSettingsRequest
import push.PushUnregisterRequest
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import android.content.Context

internal class PushManager(val applicationContext: Context, val context: AppContext) {
    /**
     * The cache lives in preferences built on the application context, so it outlasts this manager
     * and is kept or cleared only by login, logout and the handlers below.
     */
    internal val deviceTokenCachePrefs = DeviceTokenCachePrefs(applicationContext)

    // Push token kept while there is no current user
    var pendingPushToken: String? = null

    /**
     * Gets the paused time (DND) of the user's push option.
     *
     * @param currentUser Logged in user
     * @param handler [DoNotDisturbHandler] to be called as soon as the job is done.
     * - On success: The function returns *doNotDisturbOn, startHour, startMin, endHour, endMin and timezone*.
     */
    fun getDoNotDisturb(currentUser: User2?, handler: DoNotDisturbHandler?) {
        val request = UserPushPreferenceRequest(currentUser)
        context.requestQueue.send(request) { handleDoNotDisturbResponse(handler, it) }
    }

    /**
     * Retrieves the push tokens of the current user for the given [type].
     *
     * @param currentUser Logged in user
     * @param token The push token sent with the request
     * @param type The [PushTokenType] of push token.
     * @param handler [MyPushTokensHandler] to be called as soon as the job is done.
     */
    fun getMyPushTokensByToken(
            currentUser: User2?,
            token: String?,
            type: PushTokenType,
            handler: MyPushTokensHandler?
    ) {
        val request = PushDeviceTokensRequest(token, type, currentUser)
        context.requestQueue.send(request) { handlePushTokensResponse(this, handler, it) }
    }

    /**
     * Retrieves the current push notification sound setting of the user.
     *
     * @param currentUser Logged in user
     * @param handler [PushSoundHandler] to be called as soon as the job is done.
     */
    fun getPushSound(currentUser: User2?, handler: PushSoundHandler?) {
        val request = UserPushPreferenceGetRequest(currentUser)
        context.requestQueue.send(request) { handlePushSoundResponse(handler, it) }
    }

    /**
     * Retrieves the current push notification template setting of the user.
     *
     * @param currentUser Logged in user
     * @param handler [PushTemplateHandler] to be called as soon as the job is done.
     */
    fun getPushTemplate(currentUser: User2?, handler: PushTemplateHandler?) {
        val request = UserPushTemplateRequest(currentUser)
        context.requestQueue.send(request) { handlePushTemplateResponse(handler, it) }
    }

    /**
     * Retrieves the push trigger option.
     *
     * @param currentUser Logged in user
     * @param handler [UserPushTriggerOptionHandler] to be called as soon as the job is done.
     */
    fun getPushTriggerOption(
            currentUser: User2?,
            handler: UserPushTriggerOptionHandler?
    ) {
        val request = UserPushPreferenceFetchRequest(currentUser)
        context.requestQueue.send(request) { handlePushTriggerOptionResponse(handler, it) }
    }

    /**
     * Retrieves the snooze period of the user.
     *
     * @param currentUser Logged in user
     * @param handler [SnoozePeriodHandler] to be called as soon as the job is done.
     */
    fun getSnoozePeriod(currentUser: User2?, handler: SnoozePeriodHandler?) {
        val request = UserPushPreferenceLoadRequest(currentUser)
        context.requestQueue.send(request) { handleSnoozePeriodResponse(handler, it) }
    }

    fun onLogiReceived(logi: LoginSuccess) {
        if (logi.appInfo.attributesInUse.contains("sdk_device_token_cache")) {
            // Remove device tokens from all device token types if it is triggered by the server
            if (logi.deviceTokenLastDeletedAt > deviceTokenCachePrefs.deviceTokenLastDeletedAt) {
                deviceTokenCachePrefs.removeAllDeviceTokens()
                deviceTokenCachePrefs.deviceTokenLastDeletedAt = logi.deviceTokenLastDeletedAt
            }
        } else {
            // Without the cache attribute the stored tokens and timestamp are dropped, so a later
            // login that enables the attribute does not trust entries kept while caching was off.
            deviceTokenCachePrefs.clearAll()
        }
    }

    /**
     * Logout drops both the held token and all cached device-token data, so the next user starts
     * with no cached tokens.
     */
    fun onLogout() {
        pendingPushToken = null
        deviceTokenCachePrefs.clearAll()
    }

    /**
     * Registers the push token for the current user. Without a current user the token is kept as pending.
     *
     * @param currentUser Logged in user
     * @param type The [PushTokenType] of push token.
     * @param token The push token
     * @param unique Whether the token is registered as unique
     * @param alwaysPushOn Whether the user always receives push notifications
     * @param isInternal An internal flag sent with the request
     * @param handler [PushRegisterHandler] to be called as soon as the job is done.
     */
    fun registerPushToken(
            currentUser: User2?,
            type: PushTokenType,
            token: String,
            unique: Boolean,
            alwaysPushOn: Boolean,
            isInternal: Boolean,
            handler: PushRegisterHandler?
    ) {
        // Without a user the token is only held in memory and the handler hears PENDING with no
        // error. A later call with no user overwrites the held token, and logout clears it.
        if (currentUser == null) {
            pendingPushToken = token
            handler?.onRegistered(DeviceTokenStatus.PENDING, null)
            return
        }

        // A cached token short-circuits the request only for non-unique registration; a unique
        // registration always goes to the server, because its success clears every cached type
        // before storing this token.
        if (isDeviceTokenCacheEnabled(context) && !unique) {
            if (deviceTokenCachePrefs.getDeviceTokens(type).contains(token)) {
                handler?.onRegistered(DeviceTokenStatus.SUCCESS, null)
                return
            }
        }

        val request = PushRegisterRequest(type, token, unique, alwaysPushOn, isInternal, currentUser)
        context.requestQueue.send(request) { handlePushRegisterResponse(this, unique, type, token, handler, it) }
    }

    /**
     * Sets the time range that specifies when push notifications are paused.
     * @param currentUser Logged in user
     * @param doNotDisturbOn Whether this option is turned on or off
     * @param startHour The start hour when the DND setting kicked in
     * @param startMin The start scale of minute hand of DND start time
     * @param endHour The end of the hour when the DND setting ends
     * @param endMin The end scale of minute hand of DND end time
     * @param timezone The timezone of the DND setting
     * @param handler The handler to be called when API response comes
     */
    fun setDoNotDisturb(
        currentUser: User2?,
        doNotDisturbOn: Boolean,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        timezone: String,
        handler: CompletionHandler3?
    ) {
        // Hours must be 0..23 and minutes 0..59. For example 24:00 is rejected locally and never
        // sent. A start later than the end is allowed, which lets the range cross midnight.
        if (startHour !in 0..23 || startMin !in 0..59 || endHour !in 0..23 || endMin !in 0..59) {
            Logger2.w("Invalid arguments. Please double check the time value. " +
                    "start=($startHour:$startMin), end=($endHour:$endMin)")
            // The error goes to the handler synchronously, before any request, so the handler may
            // run on the caller's thread here but not on the success path.
            handler?.onResult(
                SendbirdInvalidArgumentsException(
                    "Please double check the time value. " +
                            "start=($startHour:$startMin), end=($endHour:$endMin)"
                )
            )
            return
        }
        val request = DoNotDisturbRequest(doNotDisturbOn, startHour, startMin, endHour, endMin, timezone, currentUser)
        context.requestQueue.send(request) { response ->
            when (response) {
                is Response2.Success -> handler?.onResult(null)
                is Response2.Failure -> handler?.onResult(response.e)
            }
        }
    }

    /**
     * Sets the push notification sound of the user.
     * @param currentUser Logged in user
     * @param sound The name to set the notification sound
     * @param handler The handler to be called as soon as the job is done
     * - On success: A [CompletionHandler3] returns `null`
     */
    fun setPushSound(
        currentUser: User2?,
        sound: String,
        handler: CompletionHandler3?
    ) {
        val request = PushSoundRequest(sound, currentUser)
        context.requestQueue.send(request) { response ->
            when (response) {
                is Response2.Success -> handler?.onResult(null)
                is Response2.Failure -> handler?.onResult(response.e)
            }
        }
    }

    /**
     * Configures the push template.
     * @param currentUser Logged in user
     * @param templateName Name of the template
     * @param handler The handler to be called when the job is done
     */
    fun setPushTemplate(currentUser: User2?, templateName: String, handler: CompletionHandler3?) {
        val request = PushTemplateRequest(templateName, currentUser)
        context.requestQueue.send(request) { response ->
            when (response) {
                is Response2.Success -> handler?.onResult(null)
                is Response2.Failure -> handler?.onResult(response.e)
            }
        }
    }

    /**
     * Configures the push trigger option with the value.
     *
     * @param currentUser Logged in user
     * @param pushTriggerOption The push trigger option to set.
     * @param handler The handler to be called when the job is done
     */
    fun setPushTriggerOption(
            currentUser: User2?,
            pushTriggerOption: CacheClearCallbacks.PushTriggerOption,
            handler: CompletionHandler3?
    ) {
        val request = PushTriggerOptionRequest2(pushTriggerOption, currentUser)
        context.requestQueue.send(request) { response ->
            when (response) {
                is Response2.Success -> handler?.onResult(null)
                is Response2.Failure -> handler?.onResult(response.e)
            }
        }
    }

    /**
     * Sets snooze period for the current user. [startTs] must be less than [endTs].
     *
     * @param currentUser Logged in user
     * @param snoozeOn Whether this option is turned on or off
     * @param startTs The start time of snooze
     * @param endTs The end time of snooze
     * @param handler The handler to be called when the job is done
     * - On success: A [CompletionHandler3] returns `null`
     */
    fun setSnoozePeriod(
        currentUser: User2?,
        snoozeOn: Boolean,
        startTs: Long,
        endTs: Long,
        handler: CompletionHandler3?
    ) {
        // Equal timestamps are rejected as well, so a snooze must last at least one unit. For
        // example start=100 and end=100 fails.
        if (startTs >= endTs) {
            Logger2.w("Invalid arguments. startTs($startTs) is greater than or equal to the endTs($endTs)")
            handler?.onResult(
                SendbirdInvalidArgumentsException(
                    "startTs($startTs) is greater than or equal to the endTs($endTs)"
                )
            )
            return
        }
        val request = PushSnoozeRequest(snoozeOn, startTs, endTs, currentUser)
        context.requestQueue.send(request) { response ->
            when (response) {
                is Response2.Success -> handler?.onResult(null)
                is Response2.Failure -> handler?.onResult(response.e)
            }
        }
    }

    fun unregisterAllPushTokens(currentUser: User2?, handler: CompletionHandler3?) {
        val request = PushSettingsRequest(currentUser)
        context.requestQueue.send(request) { handleUnregisterAllResponse(this, handler, it) }
    }

    /**
     * Unregisters the push token of the current user.
     * @param currentUser Logged in user
     * @param type The [PushTokenType] uses for unregister push token
     * @param token The push token
     * @param handler [CompletionHandler3] to be called as soon as the job is done.
     * - On success: A [CompletionHandler3] returns `null`
     */
    fun unregisterPushToken(
            currentUser: User2?,
            type: PushTokenType,
            token: String,
            handler: CompletionHandler3?
    ) {
        val request = PushUnregisterRequest(type, token, currentUser)
        context.requestQueue.send(request) { handleUnregisterResponse(this, type, token, handler, it) }
    }

    companion object {
        private fun handlePushRegisterResponse(
                pushManager: PushManager,
                unique: Boolean,
                type: PushTokenType,
                token: String,
                handler: PushRegisterHandler?,
                response: Response2<JsonObject>
        ) {
            when (response) {
                is Response2.Success -> {
                    // The cache is touched only after the server confirms, so a failed
                    // registration leaves cached tokens unchanged.
                    if (isDeviceTokenCacheEnabled(pushManager.context)) {
                        val deviceTokenCachePrefs = pushManager.deviceTokenCachePrefs

                        // A unique registration replaces all tokens, so every cached type is
                        // cleared first and only this token remains afterwards.
                        if (unique) {
                            deviceTokenCachePrefs.removeAllDeviceTokens()
                        }
                        deviceTokenCachePrefs.addDeviceToken(type, token)
                    }
                    handler?.onRegistered(DeviceTokenStatus.SUCCESS, null)
                }
                is Response2.Failure -> handler?.onRegistered(DeviceTokenStatus.FAILED, response.e)
            }
        }

        internal fun handlePushTokensResponse(
                pushManager: PushManager,
                handler: MyPushTokensHandler?,
                response: Response2<JsonObject>
        ) {
            when (response) {
                is Response2.Success -> {
                    val obj = response.value
                    val type = PushTokenType.from(obj.getAsOrNull<String>("type"))
                    // A missing token is reported as an empty string on success, while failure
                    // reports null.
                    val token = obj.getAsOrNull<String>("token") ?: ""
                    val hasMore = obj.getAsOrDefault("has_more", false)
                    // Array entries that cannot be read as strings are dropped rather than failing
                    // the whole response. A missing array yields an empty list.
                    val deviceTokens = obj.getAsOrNull<JsonArray>("device_tokens")
                            ?.mapNotNull { it.getAsOrNull<String>() }
                            ?: emptyList()
                    // Tokens from the server are appended, not replacing the cache, because a
                    // response can be one page of several (see has_more).
                    if (isDeviceTokenCacheEnabled(pushManager.context)) {
                        pushManager.deviceTokenCachePrefs.appendDeviceTokens(type, deviceTokens)
                    }
                    handler?.onResult(deviceTokens, type, hasMore, token, null)
                }
                is Response2.Failure -> {
                    handler?.onResult(null, null, false, null, response.e)
                }
            }
        }

        /**
         * Missing fields fall back to DND off and 00:00 for both times. Timezone stays null when
         * absent, so callers cannot tell an unset time from midnight.
         */
        private fun handleDoNotDisturbResponse(handler: DoNotDisturbHandler?, response: Response2<JsonObject>) {
            when (response) {
                is Response2.Success -> {
                    val obj = response.value
                    val isDoNotDisturbOn = obj.getAsOrDefault("do_not_disturb", false)
                    val startHour = obj.getAsOrDefault("start_hour", 0)
                    val startMin = obj.getAsOrDefault("start_min", 0)
                    val endHour = obj.getAsOrDefault("end_hour", 0)
                    val endMin = obj.getAsOrDefault("end_min", 0)
                    val timezone = obj.getAsOrNull<String>("timezone")
                    handler?.onResult(isDoNotDisturbOn, startHour, startMin, endHour, endMin, timezone, null)
                }
                is Response2.Failure -> {
                    // On failure the handler gets the same defaults as an empty success, plus the
                    // error, so callers must check the error before trusting the values.
                    handler?.onResult(false, 0, 0, 0, 0, null, response.e)
                }
            }
        }

        /**
         * The sound under "push_sound", the key PushSoundRequest sets; null when absent.
         */
        private fun handlePushSoundResponse(handler: PushSoundHandler?, response: Response2<JsonObject>) {
            when (response) {
                is Response2.Success -> handler?.onResult(response.value.getAsOrNull<String>("push_sound"), null)
                is Response2.Failure -> handler?.onResult(null, response.e)
            }
        }

        /**
         * The template name under "name", the key PushTemplateRequest sets; null when absent.
         */
        private fun handlePushTemplateResponse(handler: PushTemplateHandler?, response: Response2<JsonObject>) {
            when (response) {
                is Response2.Success -> handler?.onResult(response.value.getAsOrNull<String>("name"), null)
                is Response2.Failure -> handler?.onResult(null, response.e)
            }
        }

        /**
         * The option under "push_trigger_option", the key PushTriggerOptionRequest2 sets; a missing
         * or unknown value gives what PushTriggerOption.from falls back to.
         */
        private fun handlePushTriggerOptionResponse(handler: UserPushTriggerOptionHandler?, response: Response2<JsonObject>) {
            when (response) {
                is Response2.Success -> handler?.onResult(
                    CacheClearCallbacks.PushTriggerOption.from(response.value.getAsOrNull<String>("push_trigger_option")),
                    null
                )
                is Response2.Failure -> handler?.onResult(null, response.e)
            }
        }

        /**
         * Snooze flag and period under the keys PushSnoozeRequest sets; missing fields read as off
         * and 0, and a failure reports the same with the error, as handleDoNotDisturbResponse does.
         */
        private fun handleSnoozePeriodResponse(handler: SnoozePeriodHandler?, response: Response2<JsonObject>) {
            when (response) {
                is Response2.Success -> {
                    val obj = response.value
                    val isSnoozeOn = obj.getAsOrDefault("snooze_enabled", false)
                    val startTs = obj.getAsOrDefault("snooze_start_ts", 0L)
                    val endTs = obj.getAsOrDefault("snooze_end_ts", 0L)
                    handler?.onResult(isSnoozeOn, startTs, endTs, null)
                }
                is Response2.Failure -> handler?.onResult(false, 0L, 0L, response.e)
            }
        }

        private fun handleUnregisterAllResponse(
                pushManager: PushManager,
                handler: CompletionHandler3?,
                response: Response2<JsonObject>
        ) {
            when (response) {
                is Response2.Success -> {
                    // Removal from the cache waits for a successful server response. On failure
                    // the cached tokens stay, so later non-unique registrations may still be
                    // skipped.
                    if (isDeviceTokenCacheEnabled(pushManager.context)) {
                        pushManager.deviceTokenCachePrefs.removeAllDeviceTokens()
                    }
                    handler?.onResult(null)
                }
                is Response2.Failure -> handler?.onResult(response.e)
            }
        }

        private fun handleUnregisterResponse(
                pushManager: PushManager,
                type: PushTokenType,
                token: String,
                handler: CompletionHandler3?,
                response: Response2<JsonObject>
        ) {
            when (response) {
                is Response2.Success -> {
                    // Only the given type and token are removed, and only after success. Other
                    // types and tokens stay cached.
                    if (isDeviceTokenCacheEnabled(pushManager.context)) {
                        pushManager
                                .deviceTokenCachePrefs
                                .removeDeviceToken(type, token)
                    }
                    handler?.onResult(null)
                }
                is Response2.Failure -> handler?.onResult(response.e)
            }
        }

        internal fun isDeviceTokenCacheEnabled(context: AppContext): Boolean {
            // The attribute is read from the current app info on every call, so the cache follows
            // the latest login. A null app info or attribute list counts as disabled.
            return context.appInfo?.attributesInUse?.contains("sdk_device_token_cache") == true
        }
    }
}
