/*
 * Opens the player for the URI carried by the launching intent, or first sends the user to a
 * sign-in one-time-password screen when no session exists. onCreate stores the intent data in uri
 * before choosing a path, so launchPlayer uses that stored value whether it is called from
 * onCreate or from onActivityResult.
 */
package com.lorsatra.wplay.tv.fireTv

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import com.lorsatra.wplay.helpers.UserSession
import otp.OtpType
import tvplayer.PlayerArgs

/**
 * Activity to launch Fire TV player
 *
 * */
class FireTvLauncherActivity : AppCompatActivity() {
    private var uri: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no data the uri stays an empty string, and that is what reaches
        // the player.
        uri = intent.data?.toString() ?: ""

        if (UserSession.hasSession()) {
            launchPlayer()
        } else {
            NavigationRequest.with(this, TvScreen.ONE_TIME_PASSWORD)
                .setBundle(
                    TvArgsBuilder(this)
                        .otpType(OtpType.SIGN_IN)
                        .isFromFireTvLauncher(true)
                        .build()
                )
                .start()
        }
    }

    private fun launchPlayer() {
        NavigationRequest.with(this, TvScreen.PLAYER)
            .setBundle(PlayerArgs.create(uri, null, null, false, true))
            .withClearTask()
            .start()
        finish()
    }

    /**
     * RESULT_OK starts the player with the uri kept from onCreate, and any other result code,
     * cancel included, only closes this activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            Activity.RESULT_OK -> launchPlayer()
            else -> finish()
        }
    }
}
