/*
 * Decides, when the user leaves the activity, whether to switch it into picture-in-picture. It
 * returns early below Android O, on devices without the picture-in-picture feature, or while a
 * cast session is connected. Otherwise each added fragment implementing PipListener is asked
 * canEnterPip, and each one that agrees logs an entry event and enters picture-in-picture with
 * params built from its playback state.
 */
package app.pip

import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.analytics.TrackingEvent
import app.cast.CastPlaybackHelper
import app.tracking.Analytics
import app.ui3.PictureModeHelper
import app.ui3.PictureModeStore
import pip.PipListener

object PictureInPictureHelper {
    fun onUserLeaveHint(activity: FragmentActivity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        if (!activity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) return
        if (CastPlaybackHelper.isConnected(activity = activity)) return

        // Only fragments currently added to the activity are considered, so detached fragments are
        // not asked.
        val list = activity.supportFragmentManager.fragments
            .filter { it.isAdded }

        list
            .filterIsInstance<PipListener>()
            .forEach {
                if (it.canEnterPip()) {
                    // The "by" parameter tags this entry as automatic, triggered by the leave
                    // hint.
                    val entrance = mapOf("by" to "auto")
                    Analytics.sendEvent(TrackingEvent.ENTER_PICTURE_IN_PICTURE_MODE.setParameter(entrance))
                    PictureModeHelper.enterPictureInPicture(
                        activity = activity,
                        PictureModeStore.getPipParamsBuilder(
                            context = activity,
                            isVideoPlay = !it.isCurrentlyPlaying,
                        ).build(),
                    )
                }
            }
    }
}
