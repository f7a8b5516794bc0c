/*
 * Suspends seven seconds, then shows the server change button; cancelling during the wait skips
 * it.
 */
package app.activity

import com.lorsatra.wplay.activity.InitActivity
import kotlinx.coroutines.delay

internal suspend fun InitActivity.showServerChangeButtonAfterDelay() {
    delay(7000L)
    showServerChangeButton()
}
