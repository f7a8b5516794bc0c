/*
 * Admin test screen that lists banner actions as tappable cells and passes the tapped one to the
 * injected BannerHost. onViewCreated binds the layout, attaches the top navigation view to the
 * activity's action bar, sets the Compose content, and starts collecting the host's refresh flow
 * for the life of the view. showContent builds one cell per action through addTestCell, and each
 * click calls handleAction with the current activity. The options menu's up and close items go
 * back or finish the activity.
 */
package com.lorsatra.wplay.ui.setting.admin

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.lifecycleScope
import app.banner2.BannerAction
import app.comment3.MaltTextCellCompose
import app.navigation.appbar.TitleUpTopBarCopy
import app.navigation.appbar.UpButton
import app.theme.MaltTheme
import app.theme.ThemeAccessor
import banner.BannerHost
import com.lorsatra.wplay.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragTopNavigationComposeBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import settingadmin.SettingAdminTestBannerHiltFragment

@AndroidEntryPoint
class SettingAdminTestBannerFragment : SettingAdminTestBannerHiltFragment(R.layout.frag_top_navigation_compose) {
    /**
     * Holds the view binding only between onViewCreated and onDestroyView, so the destroyed view
     * is not kept alive.
     */
    private var binding: FragTopNavigationComposeBinding? = null

    @Inject
    lateinit var bannerHandler: BannerHost

    @Composable
    fun showContent() {
        // remember keeps the same URL action instance across recompositions, while the external
        // action below is rebuilt on each composition.
        val webView = remember { BannerAction.URL("https://notices.example/webview/notices/1512") }
        val external = BannerAction.ExternalURL(stringResource(R.string.console_url))

        MaltTheme {
            Column(
                modifier = Modifier
                    .background(ThemeAccessor.color.background)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                addTestCell(stringResource(R.string.app_setting_admin_banner_test_dismiss), BannerAction.Dismiss)
                addTestCell(stringResource(R.string.app_setting_admin_banner_test_close), BannerAction.Close)
                addTestCell(stringResource(R.string.app_setting_admin_banner_test_retry), BannerAction.Retry)
                addTestCell(stringResource(R.string.app_setting_admin_banner_test_ignore), BannerAction.Ignore)
                // The label is the action's own toString, so it shows whatever that action prints.
                addTestCell(webView.toString(), webView)
                addTestCell(external.toString(), external)
            }
        }
    }

    @Composable
    fun addTestCell(text: String, action: BannerAction) {
        // requireActivity runs at click time, not at composition, so it throws if the fragment is
        // detached when tapped.
        MaltTextCellCompose(AnnotatedString(text), null, true, Modifier.clickable { bannerHandler.handleAction(requireActivity(), action) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sub_menu_main, menu)
    }

    override fun onDestroyView() {
        // Cleared before super so nothing reads a binding to a view that is being torn down.
        binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow behaves like the system back button rather than finishing the
                // activity.
                requireActivity().onBackPressed()
                true
            }

            R.id.action_close -> {
                // Close ends the whole host activity, not just this fragment.
                requireActivity().finish()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local binding shadows the field for use below, and the field copy lets onDestroyView
        // clear it.
        val binding = FragTopNavigationComposeBinding.bind(view).also { this.binding = it }

        with(requireActivity()) {
            (this as? AppCompatActivity)?.let {
                binding.topNavigationView.setupActionBar(it)
                // Clears the action bar's own title; the top bar receives its title through
                // setState below.
                it.supportActionBar?.title = null
            }
        }

        binding.topNavigationView.setState(
            state = TitleUpTopBarCopy(
                title = getString(R.string.app_setting_admin_banner_test_title),
                upButton = UpButton.BACK_ARROW
            )
        )

        binding.composeView.setContent { showContent() }

        // The view lifecycle scope cancels this collection when the view is destroyed, so the
        // toast collector never outlives the view.
        viewLifecycleOwner.lifecycleScope.launch {
            bannerHandler.refreshBannerFlow.collect(RefreshToastCollector(this@SettingAdminTestBannerFragment))
        }
    }
}
