/*
 * Clears local session state at logout. It records a logout analytics event and runs the injected
 * session-destroy action. It then clears group members, the stored user region and the analytics
 * user properties. On API 26 and above it also refreshes the TV home channel and clears Watch
 * Next.
 */
package app.playback.settings

import android.content.Context
import android.os.Build
import app.analytics.TrackingEvent
import app.playback.progress.WatchNextHelper
import app.callback4.VoidAction as DestroySessionUseCase
import app.tracking.Analytics
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.tv.service.TvHomeChannelService
import dagger.hilt.android.qualifiers.ApplicationContext
import ui.VoidAction

internal class SessionCleanupImpl(
    @ApplicationContext val context: Context,
    private val destroySessionUseCase: DestroySessionUseCase
): VoidAction {
    override fun invoke() {
        // The logout event is sent before resetUserProperty runs below.
        Analytics.sendEvent(TrackingEvent.LOGOUT)
        destroySessionUseCase()

        GroupMembersHolder.clear()
        RegionHelper.removeUserRegion()
        Analytics.resetUserProperty()

        // TV home channels and Watch Next need Android 8.0 (O), so older devices skip both steps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TvHomeChannelService.updateAppChannel(context)
            WatchNextHelper.clearWatchNextContents(context)
        }
    }
}
