package com.zenvitec.booster.internal.feature.inappmessage

import android.content.Context
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** "Don't show again today" for the rewards in-app message: a skip holds for the day it was made only. */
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
}
