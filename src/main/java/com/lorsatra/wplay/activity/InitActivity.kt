package com.lorsatra.wplay.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.activity.InitActivityBase
import app.activity.showServerChangeButtonAfterDelay
import app.config.AppConfig
import app.resources.LoggerViewController
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.tv.activity.DraverixInitActivity
import com.lorsatra.wplay.tv.activity.TvMainActivity
import com.lorsatra.wplay.viewmodel.InitViewModel
import com.lorsatra.wplay.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The launcher activity. Over the splash of its base it initialises the session and, once both the
 * session and the splash are done, opens the main screen (MainNavActivity, or TvMainActivity on a
 * television). Draverix boxes first go through DraverixInitActivity, which starts this activity
 * again with skip_initializing_draverix when its check fails.
 */
@AndroidEntryPoint
class InitActivity : InitActivityBase() {
    private val initViewModel: InitViewModel by viewModels()
    private val splashViewModel: SplashViewModel by viewModels()

    @Inject
    lateinit var loggerViewController: LoggerViewController

    @Inject
    lateinit var appConfigProvider: AppConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (DeviceHelper.isDraverix() && !intent.getBooleanExtra("skip_initializing_draverix", false)) {
            startActivity(Intent(this, DraverixInitActivity::class.java))
            finish()
            return
        }
        // Each status runs in the lifecycle scope, so it is dropped if the activity goes first.
        initViewModel.initStatus.observe(this) { navAction ->
            lifecycleScope.launch { initNavigation(navAction) }
        }
        initViewModel.initSession(splashStateObservable())
        lifecycleScope.launch { showServerChangeButtonAfterDelay() }
    }

    suspend fun initNavigation(navAction: NavAction) {
        goToProperPage(navAction)
    }

    /**
     * Shown when the start takes long; only profileable builds may change the server.
     */
    fun showServerChangeButton() {
        if (appConfigProvider.profileable) {
            splashViewModel.setAdminChangeEnabled(true)
        }
    }

    private suspend fun goToProperPage(navAction: NavAction?) {
        if (isFinishing) return
        if (DeviceHelper.isTelevision()) {
            startActivity(Intent(this, TvMainActivity::class.java))
        } else {
            if (initViewModel.shouldSkipProfileSelection()) {
                initViewModel.sendProfileSkipEvent()
            }
            // The bundle the launching intent carries (a pending scheme action) goes on to main.
            NavAction.startMain(this, intent.getBundleExtra("com.lorsatra.wplay.Bundle"), false)
        }
        finish()
    }

    companion object {
        /**
         * Accessor of goToProperPage for GoToProperPageContinuation.
         */
        @JvmStatic
        suspend fun `_access$goToProperPage`(activity: InitActivity, navAction: NavAction?) {
            activity.goToProperPage(navAction)
        }
    }
}
