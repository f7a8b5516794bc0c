/*
 * Hosts the webtoon viewer. It sets shared-axis enter and exit transitions on the window, inflates
 * a layout holding a navigation host, and starts the viewer navigation graph with the launching
 * intent's extras as arguments. It also passes activity results down to the first fragment inside
 * that navigation host.
 */
package com.lorsatra.webtoon.ui

import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.navigation.fragment.NavHostFragment
import app.webtoon.hilt.HiltWebtoonActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActivityWebtoonBinding
import javax.inject.Inject
import app.resources.LoggerViewController
import app.resources4.ViewIds
import app.resources4.ViewerResourceIds
import com.google.android.material.transition.platform.MaterialSharedAxis

@AndroidEntryPoint
class WebtoonActivity : HiltWebtoonActivity() {

    @Inject
    lateinit var loggerViewController: LoggerViewController

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The cast throws if the container holds no NavHostFragment. Only the first child fragment
        // receives the result; if there is none, the result goes no further.
        val navHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.nav_host_container) as NavHostFragment
        navHostFragment.childFragmentManager.fragments.firstOrNull()?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)

        // Both transitions animate only the root container view; the boolean gives forward motion
        // on entering and backward motion on exiting.
        val fadeIn =
            MaterialSharedAxis(1, true).apply {
                addTarget(
                    ViewIds.rootContainer
                )
            }
        val fadeOut =
            MaterialSharedAxis(1, false).apply {
                addTarget(
                    ViewIds.rootContainer
                )
            }

        // Both transitions are in place before the layout is inflated.
        window.enterTransition = fadeIn
        window.exitTransition = fadeOut

        super.onCreate(savedInstanceState)

        val binding = ActivityWebtoonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.nav_host_container) as NavHostFragment
        // The intent's extras become the start destination's arguments; null extras mean it gets
        // none.
        navHostFragment.navController.setGraph(ViewerResourceIds.webtoon_viewer, intent.extras)
    }

}
