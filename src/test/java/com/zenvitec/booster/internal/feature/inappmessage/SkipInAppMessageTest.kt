package com.zenvitec.booster.internal.feature.inappmessage

import android.content.Context
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import com.zenvitec.permission.BuzzPermission
import com.zenvitec.selberen.benefit.permission.notification.PostNotificationPermissionHelper
import com.zenvitec.selberen.benefit.permission.notification.PostNotificationPreferenceStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** "Don't show again today" for the rewards in-app message: a skip holds for the day it was made only; and the
 * rewards notification permission prompt is asked once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SkipInAppMessageTest {
    @Test
    fun aSkipLastsForTheCurrentDay() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("booster", Context.MODE_PRIVATE)
        val service = SkipInAppMessageService(prefs)
        assertFalse(service.isNeedToSkip())
        service.skipToday()
        assertTrue(SkipInAppMessageService(prefs).isNeedToSkip())
        prefs.edit().putString("booster_latest_in_app_message_skip_day", "2000-01-01").commit()
        assertFalse(service.isNeedToSkip())
    }

    @Test
    fun anOptionalNotificationPromptIsAskedOnce() {
        val app = RuntimeEnvironment.getApplication()
        val store = PostNotificationPreferenceStore(app.getSharedPreferences("benefit", Context.MODE_PRIVATE))
        PostNotificationPermissionHelper(app, store, BuzzPermission()).requestPostNotificationPermissionIfNeeded(false).blockingGet()
        assertTrue(store.getIsRequested())
    }
}
