/*
 * A Hilt-injected quiz screen. Unless the activity already requests sensor landscape or runs on a
 * tablet, it forces portrait, then goes edge to edge and inflates its binding layout.
 */
package com.lorsatra.wplay.feat_quiz

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityQuizBinding
import app.passcode.ui.ViewUtil2 as DensityUtils

@AndroidEntryPoint
class QuizActivity : QuizBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (DensityUtils.getRequestedScreenOrientation(this) != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE && !DensityUtils.isTablet(this)) {
            DensityUtils.requestScreenOrientation(this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        // With decor fitting turned off, content draws behind the system bars, so the layout has
        // to apply window insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(ActivityQuizBinding.inflate(layoutInflater).root)
    }
}
