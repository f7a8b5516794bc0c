/*
 * Stores the push-notification schedule in a DataStore and decides when to fetch a new schedule,
 * when to notify and when to clear a notification. fetchPushHoursOption sends the user's
 * parameters through Retrofit. It stores the returned config as JSON, or a built-in default if the
 * call fails or the config list is empty. It then builds a space-joined hours option from the
 * stored config before it calls the listener. needToFetch, needToNotify and
 * needToClearNotification read back the timestamps and hour strings that the setters write, so
 * setLastNotifiedAt and setPushHours must be called for those checks to change.
 */
package com.zenvitec.selberen.benefit.presentation.notification

import android.content.Context

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.core.auth.AuthManager
import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.core.models.PushRemoteConfig
import com.zenvitec.selberen.benefit.presentation.notification.data.source.remote.PushHttpClient
import com.zenvitec.selberen.benefit.presentation.notification.data.source.remote.PushParams
import com.zenvitec.selberen.benefit.presentation.notification.domain.Injection
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.google.gson.Gson

import java.util.Calendar

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class PushRepository(private val dataStore: DataStore, private val pushHourParser: PushHourParser) {

    val TAG = "PushRepository"

    /**
     * These are read from the SelbeRenBenefitBase singleton when the repository is built, so it
     * must be initialized before construction.
     */
    val appId: String = SelbeRenBenefitBase.getInstance().core.appId
    val authManager: AuthManager = SelbeRenBenefitBase.getInstance().core.authManager
    val retrofit: PushHttpClient = Injection.getRetrofit().create(PushHttpClient::class.java)

    private val PREF_KEY_LAST_FETCHED_AT = "com.zenvitec.selberen.benefit.presentation.notification.PREF_KEY_LAST_FETCHED_AT"
    private val KEY_NOTI_PLUS_LAST_NOTIFIED_AT = "com.zenvitec.selberen.benefit.presentation.notification.KEY_NOTI_PLUS_LAST_NOTIFIED_AT"
    private val KEY_NOTI_PLUS_HOURS_OPTION = "com.zenvitec.selberen.benefit.presentation.notification.KEY_NOTI_PLUS_HOURS_OPTION"
    private val KEY_NOTI_PLUS_HOURS = "com.zenvitec.selberen.benefit.presentation.notification.KEY_NOTI_PLUS_HOURS"
    private val KEY_NOTI_PLUS_REMOTE_CONFIG = "com.zenvitec.selberen.benefit.presentation.notification.KEY_NOTI_PLUS_REMOTE_CONFIG"
    private val KEY_NOTI_PLUS_ENABLED = "com.zenvitec.selberen.benefit.presentation.notification.KEY_NOTI_PLUS_ENABLED"


    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val FETCH_INTERVAL_MILLIS = 24 * 60 * 60 * 1000L

    fun fetchPushHoursOption(context: Context, onFetchResultListener: OnFetchResultListener) {
        BuzzLog.d(TAG, "SelbeRenPush fetchPushHoursOption")
        val userProfile = authManager.getUserProfile()

        // The request parameters combine the context, the app id and the current user profile,
        // flattened into a map for fetchConfig.
        val pushParams = PushParams(
            context,
            appId,
            userProfile
        )
        // enqueue runs asynchronously, so this method returns before anything is saved; each
        // branch below saves a config and then invokes exactly one listener callback.
        retrofit.fetchConfig(pushParams.toMap())
            .enqueue(object : Callback<PushRemoteConfig> {
                override fun onFailure(call: Call<PushRemoteConfig>, t: Throwable) {
                    BuzzLog.e(TAG, "Failed to fetch notifications.", t)
                    savePushRemoteConfigDefault()
                    onFetchResultListener.onFetchFail()
                }

                override fun onResponse(call: Call<PushRemoteConfig>, response: Response<PushRemoteConfig>) {
                    if (response.isSuccessful) {
                        val pushRemoteConfig = response.body()
                        BuzzLog.d(TAG, "SelbeRenPush pushRemoteConfig = $pushRemoteConfig")
                        // A null body or a null or empty configs list is handled like an HTTP
                        // error or a network failure: the default schedule is saved instead.
                        if (pushRemoteConfig != null && !pushRemoteConfig.configs.isNullOrEmpty()) {
                            savePushRemoteConfig(pushRemoteConfig)
                            onFetchResultListener.onFetchSuccess()
                        } else {
                            BuzzLog.e(TAG, "Fetch notifications empty response")
                            savePushRemoteConfigDefault()
                            onFetchResultListener.onFetchFail()
                        }
                    } else {
                        BuzzLog.e(TAG, "Fetch notifications empty response")
                        savePushRemoteConfigDefault()
                        onFetchResultListener.onFetchFail()
                    }
                }
            })
    }

    private fun savePushRemoteConfig(remoteConfig: PushRemoteConfig) {
        // The config is serialized with Gson and then parsed into a JSONObject to match the
        // parameter type of setPushRemoteConfig.
        val newRemoteConfig = Gson().toJson(remoteConfig)
        setPushRemoteConfig(JSONObject(newRemoteConfig))
        val formattedPushHoursOption = StringBuilder("")
        // The hours are read back from the stored copy through the pushRemoteConfig getter, so
        // this must run after setPushRemoteConfig; configs with hours 9 and 17 give the option
        // string "9 17".
        pushRemoteConfig?.let {
            it.configs?.forEach { config ->
                formattedPushHoursOption.append(config.hour).append(" ")
            }
        }
        setPushHoursOption(formattedPushHoursOption.toString().trim())
    }

    // Falls back to the built-in schedule when the remote config cannot be used
    private fun savePushRemoteConfigDefault() {
        // The fallback holds three entries scheduled at 09:00, 17:00 and 21:00 and goes into the
        // same stored slot that a successful fetch uses.
        setPushRemoteConfig(JSONObject("{\n    \"configs\": [\n        {\n            \"title\": \"\ub9ac\uc6cc\ub4dc \uad11\uace0 \uad6c\ub3c5\ud558\uae30\",\n            \"description\": \"\uc624\uc9c1 \ud55c \uc2dc\uac04, \ub108\ubb34 \uc26c\uc6b4 \ud3ec\uc778\ud2b8 \uc313\uae30 \ucc38\uc5ec\ud558\uc138\uc694!\",\n            \"schedule_hour_minute\": \"09:00\"\n        },\n        {\n            \"title\": \"\ub9ac\uc6cc\ub4dc \uad11\uace0 \uad6c\ub3c5\ud558\uae30\",\n            \"description\": \"\uc624\uc9c1 \ud55c \uc2dc\uac04, \ub108\ubb34 \uc26c\uc6b4 \ud3ec\uc778\ud2b8 \uc313\uae30 \ucc38\uc5ec\ud558\uc138\uc694!\",\n            \"schedule_hour_minute\": \"17:00\"\n        },\n        {\n            \"title\": \"\ub9ac\uc6cc\ub4dc \uad11\uace0 \uad6c\ub3c5\ud558\uae30\",\n            \"description\": \"\uc624\uc9c1 \ud55c \uc2dc\uac04, \ub108\ubb34 \uc26c\uc6b4 \ud3ec\uc778\ud2b8 \uc313\uae30 \ucc38\uc5ec\ud558\uc138\uc694!\",\n            \"schedule_hour_minute\": \"21:00\"\n        }\n    ]\n}"))
        val formattedPushHoursOption = StringBuilder("")
        pushRemoteConfig?.let {
            it.configs?.forEach { config ->
                formattedPushHoursOption.append(config.hour).append(" ")
            }
        }
        // Storing the option also stamps the fetch time, so a failed fetch still waits a full
        // interval before needToFetch can return true on elapsed time.
        setPushHoursOption(formattedPushHoursOption.toString().trim())
    }

    fun needToClearNotification(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val lastNotifiedAt =
            dataStore.get(KEY_NOTI_PLUS_LAST_NOTIFIED_AT, Long::class.javaPrimitiveType) ?: -1
        // A missing timestamp becomes -1, which makes the gap huge and the result true; otherwise
        // the result is true only once more than one hour (3,600,000 ms) has passed since
        // setLastNotifiedAt.
        return (currentTimeMillis - lastNotifiedAt) > 1 * 60 * 60 * 1000L
    }

    fun needToFetch(): Boolean {
        val lastFetchedAt = dataStore[PREF_KEY_LAST_FETCHED_AT, Long::class.javaPrimitiveType]
            ?: return true.also {
                BuzzLog.d(TAG, "SelbeRenPush needToFetch true")
            }

        // Otherwise the full interval must have passed and the hours option must be non-empty; for
        // a fetch at time T checked at T+25h, option "9 17" gives true and an empty option gives
        // false.
        val needToFetch = lastFetchedAt + FETCH_INTERVAL_MILLIS < System.currentTimeMillis() && pushHoursOption.isNotEmpty()
        BuzzLog.d(TAG, "SelbeRenPush needToFetch $needToFetch")
        return needToFetch
    }

    fun needToNotify(): Boolean {
        // The hours written by setPushHours are used here, not the option list derived from the
        // remote config.
        val pushHours: List<Int> =
            pushHourParser.convertFormattedStringToHours(this.pushHours)

        val current = Calendar.getInstance()
        val currentDayOfTheYear = current[Calendar.DAY_OF_YEAR]
        val currentHour = current[Calendar.HOUR_OF_DAY]

        for (pushTime in pushHours) {
            // A push hour can trigger only when it equals the current hour of day; minutes are
            // ignored.
            if (currentHour == pushTime) {
                val lastNotified = Calendar.getInstance()
                val lastNotifiedAt =
                    dataStore.get(KEY_NOTI_PLUS_LAST_NOTIFIED_AT, Long::class.javaPrimitiveType) ?: -1
                // A missing or non-positive timestamp means no notification has been recorded, so
                // a matching hour returns true at once.
                if (lastNotifiedAt > 0) {
                    // Each hour slot notifies at most once. At 17:40 on day 120, a last
                    // notification at 17:05 on day 120 blocks it. One at 17:10 on day 119 or 09:00
                    // on day 120 allows it.
                    lastNotified.timeInMillis = lastNotifiedAt

                    // Check if not yet notified for this specific time
                    if (lastNotified[Calendar.DAY_OF_YEAR] != currentDayOfTheYear ||
                        lastNotified[Calendar.HOUR_OF_DAY] != currentHour
                    ) {
                        BuzzLog.d(TAG, "SelbeRenPush needToNotify true")
                        return true
                    }
                } else {
                    BuzzLog.d(TAG, "SelbeRenPush needToNotify true")
                    return true
                }
            }
        }

        BuzzLog.d(TAG, "SelbeRenPush needToNotify false")
        return false
    }


    /**
     * This records the current time, which both needToNotify and needToClearNotification compare
     * against.
     */
    fun setLastNotifiedAt() = dataStore.set(KEY_NOTI_PLUS_LAST_NOTIFIED_AT, Calendar.getInstance().timeInMillis)

    val pushHours: String
        get() = dataStore.get(KEY_NOTI_PLUS_HOURS, String::class.java).orEmpty()

    fun setPushHours(hours: List<Int>) {
        // Writing the hours also resets the fetch clock, which delays the next elapsed-time fetch
        // by a day.
        dataStore[KEY_NOTI_PLUS_HOURS] = pushHourParser.convertHoursToFormattedString(hours)
        dataStore[PREF_KEY_LAST_FETCHED_AT] = System.currentTimeMillis()
    }

    val pushHoursOption: List<Int>
        get() = pushHourParser.convertFormattedStringToHours(dataStore[KEY_NOTI_PLUS_HOURS_OPTION, String::class.java].orEmpty())

    fun setPushHoursOption(pushHoursOption: String) {
        dataStore.set(KEY_NOTI_PLUS_HOURS_OPTION, pushHoursOption)
        dataStore[PREF_KEY_LAST_FETCHED_AT] = System.currentTimeMillis()
    }

    val pushRemoteConfig: PushRemoteConfig?
        get() {
            val gson = Gson()
            // The stored JSON is parsed again with Gson on each access, and the getter returns
            // null when no config was ever stored.
            val stringPushRemoteConfig = dataStore[KEY_NOTI_PLUS_REMOTE_CONFIG, String::class.java]
            return if (stringPushRemoteConfig != null) {
                gson.fromJson(stringPushRemoteConfig, PushRemoteConfig::class.java)
            } else {
                null
            }
        }

    fun setPushRemoteConfig(jsonObject: JSONObject) {
        dataStore[KEY_NOTI_PLUS_REMOTE_CONFIG] = jsonObject.toString()
    }

    var isPushEnabled: Boolean
        get() = dataStore[KEY_NOTI_PLUS_ENABLED, Boolean::class.javaPrimitiveType] ?: false
        set(value) {
            dataStore[KEY_NOTI_PLUS_ENABLED] = value
        }

    /**
     * For each fetch, exactly one of these methods is called, and only after a config has been
     * stored, so stored state is usable after either one.
     */
    interface OnFetchResultListener {
        fun onFetchSuccess()
        fun onFetchFail()
    }
}
