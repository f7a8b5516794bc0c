/*
 * Abstract base activity for screens that notifications open. When the launching intent marks
 * itself as a notification entry, it hands the locally stored user to BuzzBooster. Dependencies
 * are injected on every creation.
 */
package com.zenvitec.booster.internal.feature.notification.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource
import javax.inject.Inject

abstract class NotificationEntryActivity : AppCompatActivity() {
    @Inject
    lateinit var localUserDataSource: LocalUserDataSource

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the lateinit field is set before it is read below. Reading it
        // earlier would throw UninitializedPropertyAccessException.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)

        // A missing extras bundle or missing key both count as false. Only an explicit true
        // restores the user.
        val isNotificationEntry = intent.extras?.getBoolean(IS_NOTIFICATION_ENTRY) ?: false
        if (isNotificationEntry) {
            BuzzBooster.setUser(localUserDataSource.user)
        }
    }

    companion object {
        /**
         * Extra key a launching intent must set to true for onCreate to restore the user.
         */
        internal const val IS_NOTIFICATION_ENTRY = "isBuzzBoosterNotificationEntry"
    }
}
