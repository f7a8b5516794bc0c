/*
 * Hosts a download screen that can also play media in a bottom sheet. onCreate, after the base
 * setup, installs a toolbar on the header container and builds a PlayerBottomSheetManager over the
 * player container. Key down and key up events go to that manager first, and they reach the base
 * activity only when the manager does not consume them. startPlayer passes its arguments through
 * the manager after recording whether the device is on a mobile network. Because the manager is
 * lateinit, key handling and startPlayer depend on onCreate having already run.
 */
package com.lorsatra.wplay.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import androidx.viewbinding.ViewBinding
import app.network3.NetworkStatusUtil as NetworkStatus
import app.ui.toolbar.ActionBarToolbarWrapper as ToolbarHelperImpl
import app.playback2.PlayerArguments
import app.player.bottomsheet.PlayerBottomSheetManager
import app.player.bottomsheet.PlayerFinishingProvider
import app.pip.PictureInPictureHelper as UserLeaveHintHandler
import app.ui.player.PlayerActivity as PlayerHost
import app.binding2.ActivityDownloadBinding

class DownloadActivity : MainActivity(), PlayerHost {
    private lateinit var playerBottomSheetManager: PlayerBottomSheetManager

    /**
     * This casts the inherited binding to the layout type that inflateBinding below creates; any
     * other binding type would throw ClassCastException here.
     */
    private val viewBinding: ActivityDownloadBinding
        get() = binding as ActivityDownloadBinding

    private fun handleKeyDown(keyCode: Int, event: KeyEvent): Boolean = playerBottomSheetManager.onKeyDown(keyCode, event)

    private fun handleKeyUp(keyCode: Int, event: KeyEvent): Boolean = playerBottomSheetManager.onKeyUp(keyCode, event)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarHelper = ToolbarHelperImpl(this, viewBinding.headerContainer).apply {
            showNavigationIcon(true)
            setBackground(ColorDrawable(Color.BLACK))
        }

        playerBottomSheetManager = PlayerBottomSheetManager(
            this,
            viewBinding.playerContainer,
            supportFragmentManager,
            // Read on each call, so the manager sees the activity's current finishing state
            // rather than a value captured at creation.
            PlayerFinishingProvider { this@DownloadActivity.isFinishing }
        )
    }

    /**
     * When the manager handles the key, returning true keeps the event out of the base activity's
     * key handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (handleKeyDown(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (handleKeyUp(keyCode, event)) {
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * The base handling runs first, and then UserLeaveHintHandler is given this activity.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        UserLeaveHintHandler.onUserLeaveHint(this)
    }

    /**
     * copy leaves the caller's arguments unchanged and overrides only isCellularNetworkEnabled,
     * using the network state checked at the moment playback starts.
     */
    override fun startPlayer(playerArguments: PlayerArguments) {
        playerBottomSheetManager.startPlayer(
            this,
            playerArguments.copy(
                isCellularNetworkEnabled = NetworkStatus.isMobileNetwork(this)
            )
        )
    }

    override fun inflateBinding(): ViewBinding = ActivityDownloadBinding.inflate(layoutInflater)
}
