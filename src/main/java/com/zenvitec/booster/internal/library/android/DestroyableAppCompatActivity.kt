package com.zenvitec.booster.internal.library.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity

/**
 * A BuzzBooster screen that closes itself when BuzzBooster.finishActivity broadcasts its tag; as a
 * NotificationEntryActivity it restores the stored user when a notification opened it.
 */
abstract class DestroyableAppCompatActivity : NotificationEntryActivity() {

    abstract val buzzBoosterActivityTag: BuzzBoosterActivityTag

    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            @Suppress("DEPRECATION")
            if (intent.getSerializableExtra(EXTRA_ACTIVITY) == buzzBoosterActivityTag) finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContextCompat.registerReceiver(
            this, finishReceiver, IntentFilter(ACTION_FINISH_ACTIVITY), ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroy() {
        runCatching { unregisterReceiver(finishReceiver) }
        super.onDestroy()
    }

    private companion object {
        const val ACTION_FINISH_ACTIVITY = "BUZZ_BOOSTER_FINISH_ACTIVITY"
        const val EXTRA_ACTIVITY = "BUZZ_BOOSTER_ACTIVITY"
    }
}
