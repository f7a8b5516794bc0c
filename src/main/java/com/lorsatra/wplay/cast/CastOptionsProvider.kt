/*
 * Gives the Cast framework its receiver application id and media notification setup when it asks
 * for CastOptions. A beta flag in shared preferences picks between a stored beta receiver id, the
 * beta constant and the normal receiver id. The notification holds four transport actions, a
 * compact view and a skip step, and tapping it opens MainNavActivity.
 */
package com.lorsatra.wplay.cast

import android.content.Context
import app.util.SharedPrefHelper
import com.lorsatra.wplay.MainNavActivity
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(appContext: Context): CastOptions {
        // An unset flag reads as false, which selects the normal receiver.
        val isBeta = SharedPrefHelper.getBoolean("PrefUtil\$Preference", "cast_beta", false)
        val receiverId = if (isBeta) {
            // A stored override wins; when none is saved, the null falls back to BETA_RECEIVER_ID.
            SharedPrefHelper.getString("PrefUtil\$Preference", "cast_beta_receiver_id") ?: BETA_RECEIVER_ID
        } else {
            RECEIVER_ID
        }

        val notificationOptions = getCastNotificationOption()
        val mediaOptions = CastMediaOptions.Builder().setNotificationOptions(notificationOptions).build()
        return CastOptions.Builder().setCastMediaOptions(mediaOptions).setReceiverApplicationId(receiverId)
            .build()
    }

    private fun getCastNotificationOption(): NotificationOptions {
        val actions = mutableListOf<String>().apply {
            add(MediaIntentReceiver.ACTION_REWIND)
            add(MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK)
            add(MediaIntentReceiver.ACTION_FORWARD)
            add(MediaIntentReceiver.ACTION_STOP_CASTING)
        }

        // These index into actions above: 1 is toggle playback and 3 is stop casting, so
        // reordering the list changes which buttons the compact view shows.
        val compactViewIndices = intArrayOf(1, 3)
        return NotificationOptions.Builder().setActions(actions, compactViewIndices)
            .setSkipStepMs(30.toDuration(DurationUnit.SECONDS).inWholeMilliseconds).setTargetActivityClassName(MainNavActivity::class.java.name).build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        // Returning null adds no session providers beyond the Cast default.
        return null
    }

    companion object {
        private const val RECEIVER_ID = "YOUR_RECEIVER_ID"
        const val BETA_RECEIVER_ID = "YOUR_BETA_RECEIVER_ID"
    }
}
