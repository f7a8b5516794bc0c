/*
 * Manages picture-in-picture for the player. It builds the window parameters with a single play or
 * pause button and a 16:9 ratio, checks the app-op that allows the mode, and publishes mode
 * changes through LiveData. A tap on the button sends a broadcast carrying the control type.
 * PipControlReceiver, once registered through registerPipReceiver, turns that broadcast into a
 * play or pause on the activity's media controller, then calls updatePipAction to swap the button
 * to the opposite action. pipReceiver holds one receiver at a time; registerPipReceiver sets it
 * and unregisterPipReceiver clears it.
 */
package app.ui3

import android.annotation.TargetApi
import android.app.Activity
import android.app.AppOpsManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Process
import android.support.v4.media.session.MediaControllerCompat
import android.util.Rational
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.core.content.ContextCompat
import com.lorsatra.wplay.R

object PictureModeStore {
    private const val PIP_CONTROL = "media_control"
    private const val CONTROL_TYPE = "control_type"
    private const val PIP_PLAY = 1
    private const val PIP_PAUSE = 2

    private val _pictureModeChange = MutableLiveData<Boolean>()

    @JvmStatic
    val pictureModeChange: LiveData<Boolean>
        get() = _pictureModeChange

    private var pipReceiver: PipControlReceiver? = null

    @TargetApi(Build.VERSION_CODES.O)
    private fun addMediaAction(
        builder: PictureInPictureParams.Builder,
        context: Context,
        iconRes: Int,
        titleRes: Int,
        dataId: Int,
        requestCode: Int
    ) {
        // A fresh list is made on each call, and setActions replaces any earlier actions, so after
        // each call the builder holds only this one action.
        val actions: MutableList<RemoteAction> = ArrayList()
        // This is the PendingIntent that is invoked when a user clicks on the action item.
        // Play and pause use distinct request codes, so each PendingIntent is kept apart.
        val intent = PendingIntent.getBroadcast(
            context, requestCode,
            Intent(PIP_CONTROL).putExtra(CONTROL_TYPE, dataId),
            PendingIntent.FLAG_IMMUTABLE
        )
        val icon = Icon.createWithResource(context, iconRes)
        actions.add(
            RemoteAction(
                icon, context.getResources().getString(titleRes),  // Action title
                context.getResources().getString(titleRes),  // Desc
                intent
            )
        )
        builder.setActions(actions)
    }

    @JvmStatic
    @TargetApi(Build.VERSION_CODES.O)
    fun getPipParamsBuilder(context: Context, isVideoPlay: Boolean): PictureInPictureParams.Builder {
        val builder = PictureInPictureParams.Builder()
        // true adds the play button and false adds the pause button. The request code and the
        // extra both equal the control value: 1 for play and 2 for pause.
        if (isVideoPlay) {
            addMediaAction(
                builder,
                context,
                android.R.drawable.ic_media_play,
                R.string.pip_button_play,
                PIP_PLAY,
                PIP_PLAY
            )
        } else {
            addMediaAction(
                builder,
                context,
                android.R.drawable.ic_media_pause,
                R.string.pip_button_pause,
                PIP_PAUSE,
                PIP_PAUSE
            )
        }
        builder.setAspectRatio(Rational.parseRational("16:9"))
        return builder
    }

    @JvmStatic
    fun hasPipPermission(context: Context): Boolean {
        // Below O the result is false without any check. Otherwise a null manager, or any mode
        // other than MODE_ALLOWED for this app's uid and package, also gives false;
        // unsafeCheckOpNoThrow is used from Q and checkOpNoThrow before it.
        val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOpsManager != null && appOpsManager.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(), context.packageName
            ) == AppOpsManager.MODE_ALLOWED
        } else {
            appOpsManager != null && appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(),
                context.packageName
            ) == AppOpsManager.MODE_ALLOWED
        }
    }

    @JvmStatic
    fun updatePictureInPictureState(isPictureInPictureMode: Boolean) {
        // LiveData.setValue must run on the main thread, and observers get the new mode at once.
        _pictureModeChange.setValue(isPictureInPictureMode)
    }

    @JvmStatic
    fun updatePipAction(activity: Activity, isVideoPlay: Boolean) {
        // Below O no parameters are set, so the call does nothing. An IllegalStateException from
        // setting them is printed and not rethrown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val pipParams = getPipParamsBuilder(activity, isVideoPlay)
            try {
                activity.setPictureInPictureParams(pipParams.build())
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    class PipControlReceiver(val activity: Activity) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Broadcasts without the control action are ignored. A missing control type reads as
            // 0, which matches neither case.
            if (intent == null || PIP_CONTROL != intent.action) {
                return
            }

            val actionType = intent.getIntExtra(CONTROL_TYPE, 0)
            when (actionType) {
                PIP_PLAY -> {
                    // If the activity has no media controller, nothing is played, yet the button
                    // is still switched to pause.
                    val controller = MediaControllerCompat.getMediaController(activity)
                    controller?.transportControls?.play()
                    updatePipAction(activity, false)
                }

                PIP_PAUSE -> {
                    val controller = MediaControllerCompat.getMediaController(activity)
                    controller?.transportControls?.pause()
                    updatePipAction(activity, true)
                }
            }
        }
    }

    /**
     * The receiver is stored even below O, where it is not registered; unregisterPipReceiver then
     * hits an IllegalArgumentException, which it ignores.
     */
    fun registerPipReceiver(activity: Activity) {
        pipReceiver = PipControlReceiver(activity)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.registerReceiver(
                activity,
                pipReceiver,
                IntentFilter(PIP_CONTROL),
                Context.RECEIVER_EXPORTED
            )
        }
    }

    fun unregisterPipReceiver(activity: Activity) {
        try {
            pipReceiver?.let { activity.unregisterReceiver(it) }
        } catch (_: IllegalArgumentException) {

        } finally {
            // Cleared in finally, so the slot is empty whether or not unregistering succeeded.
            pipReceiver = null
        }
    }
}
