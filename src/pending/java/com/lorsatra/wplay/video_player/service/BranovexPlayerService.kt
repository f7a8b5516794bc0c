/*
 * Keeps a video player controller alive in a foreground service while no PlayerView is showing it.
 * A view hands its controller over through the binder with releaseToBackground. The service then
 * holds the controller and an optional callback, starts itself and shows a notification. Later
 * init gives the controller back to a new view, releases the callback and stops the service.
 * Incoming start intents go to the callback first, and a true result from it tears the background
 * player down.
 */
package com.lorsatra.wplay.video_player.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.branovex.android.player.PlayerController
import com.branovex.android.player.PlayerView
import logging.Logger

class BranovexPlayerService : Service() {
    private var playerController: PlayerController? = null
    private var callback: BackgroundCallback? = null
    private var active = true

    override fun onBind(intent: Intent?): IBinder {
        return PlayerBinder()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only a true answer from the callback stops the player; a null callback leaves the player
        // running.
        if (callback?.onIntent(intent) == true) {
            stopBackgroundPlayer(true)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun moveToBackground(
        controller: PlayerController,
        id: Int,
        notification: Notification,
        callback: BackgroundCallback?
    ) {
        playerController = controller
        this.callback = callback
        controller.setBackgrounded(true)
        // Calling startService makes the service started as well as bound, so it keeps running
        // after clients unbind. startForeground then ties it to the given notification.
        startService(Intent(applicationContext, BranovexPlayerService::class.java))
        startForeground(id, notification)
    }

    /**
     * Destroys the held controller and clears the reference before stopping, so a later init finds
     * nothing to reconnect.
     */
    private fun stopBackgroundPlayer(destroy: Boolean) {
        playerController?.destroy()
        playerController = null
        stopForeground(destroy)
        stopSelf()
    }

    inner class PlayerBinder : Binder() {
        @JvmOverloads
        fun releaseToBackground(
            playerView: PlayerView,
            id: Int,
            notification: Notification,
            autoPlay: Boolean,
            callback: BackgroundCallback? = null
        ) {
            this@BranovexPlayerService.moveToBackground(playerView.playerController, id, notification, callback)
            if (autoPlay) {
                playerView.lifecycleDelegate.releasePlayer(true)
            }
            // Clearing the view's reference leaves the service field as the only reference to the
            // controller in this code.
            playerView.playerController = null
        }

        fun release(playerView: PlayerView, autoPlay: Boolean) {
            if (autoPlay) {
                playerView.lifecycleDelegate.releasePlayer(false)
            }
            playerView.playerController = null
        }


        /**
         * Returns true only when a background controller existed and was attached to the view;
         * only then is the surface prepared. Whether or not a controller existed, the callback is
         * released, foreground mode ends and the service stops.
         */
        fun init(view: PlayerView): Boolean {
            val autoPlay = (playerController != null)
            playerController?.run {
                Logger.i("PlayerService", "Reconnecting to background player")
                view.playerController = this
                // Inside run, this is the controller, while playerController is the service's
                // field, which is cleared right after.
                playerController?.setBackgrounded(false)
                playerController = null
            }
            if (autoPlay) {
                view.prepareSurface()
            }
            callback?.run {
                // This release() is the callback's own method, called on the run receiver.
                release()
                callback = null
            }
            stopForeground(true)
            stopSelf()
            return autoPlay
        }

        fun killBackgroundPlayer(destroy: Boolean) {
            stopBackgroundPlayer(destroy)
        }
    }

    interface BackgroundCallback {
        fun release()
        fun onIntent(intent: Intent?): Boolean
    }
}
