/*
 * Hosts the setting screens in a navigation host fragment. Before super.onCreate, it asks for
 * portrait orientation on phones unless sensor landscape is already requested, and
 * attachBaseContext applies the region locale. After the content is set, an optional
 * DESTINATION_ID extra replaces the host's graph, with FRAGMENT_ARGS as the start arguments.
 * Activity results go to the login broker first and then to the first child fragment of the nav
 * host.
 */
package com.lorsatra.wplay.ui.setting

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.profile.select.SettingActivityBase
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.model.handleErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.FragmentContainerBinding2 as FragmentContainerBinding
import app.activity2.ActivityHash
import app.activity2.HashProviderAware
import javax.inject.Inject
import app.resources.LoggerViewController
import login.broker.BaseLoginBroker
import app.passcode.ui.ViewUtil2

@AndroidEntryPoint
class SettingActivity : SettingActivityBase(), HashProviderAware {

    @Inject
    lateinit var loggerViewController: LoggerViewController

    /**
     * Starts as a fresh ActivityHash and can be swapped through setHashProvider.
     */
    private var hashProvider: ActivityHash = ActivityHash()

    override fun getHashProvider(): ActivityHash = hashProvider

    override fun setHashProvider(activityHash: ActivityHash) {
        hashProvider = activityHash
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context means every resource this activity resolves uses the locale
        // chosen by RegionHelper.
        super.attachBaseContext(RegionHelper.updateLocale(newBase))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        BaseLoginBroker.onActivityResult(requestCode, resultCode, data)

        // The cast throws if the container with this id is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Only the first child fragment of the host gets the forwarded result.
        val fragment = navHostFragment.childFragmentManager.fragments[0]
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Example: a phone with no sensor landscape request gets portrait, while a tablet keeps
        // its current orientation; this runs before super.onCreate.
        if (ViewUtil2.getRequestedScreenOrientation(this) != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE &&
            !ViewUtil2.isTablet(this)
        ) {
            ViewUtil2.requestScreenOrientation(this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }

        super.onCreate(savedInstanceState)
        val binding = FragmentContainerBinding.bind(layoutInflater.inflate(R.layout.activity_setting, null))
        setContentView(binding.root)

        handleErrorDialog(this)

        // 0 is the default when the extra is missing, and in that case the host's graph is left
        // untouched.
        val destinationId = intent.getIntExtra("DESTINATION_ID", 0)
        if (destinationId != 0) {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val navController = navHostFragment.navController
            // The extra must be a navigation graph resource id; the bundle, which may be null,
            // becomes the start destination's arguments.
            navController.setGraph(destinationId, intent.getBundleExtra("FRAGMENT_ARGS"))
        }
    }
}
