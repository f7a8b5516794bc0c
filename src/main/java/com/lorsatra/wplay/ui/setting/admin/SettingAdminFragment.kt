/*
 * Hosts the admin settings screen: it binds a top-navigation layout, puts a back-arrow title bar
 * on the activity's action bar and renders SettingAdminContent in a ComposeView from state
 * observed on SettingAdminViewModel. Row clicks come back through the view model's
 * settingItemTypeClickAction and are handed to applySettingItemClickAction. The binding exists
 * only between onViewCreated and onDestroyView. The options menu either pops one navigation
 * destination or finishes the whole activity.
 */
package com.lorsatra.wplay.ui.setting.admin

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.event.EventObserver
import app.navigation.appbar.TitleUpTopBarCopy
import app.navigation.appbar.UpButton
import app.theme.MaltTheme
import app.util.MediaCapabilities
import com.lorsatra.wplay.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragTopNavigationComposeBinding
import settingadmin.SettingAdminHiltFragment
import app.settings.SettingsMenuItem
import theater.sales.LambdaDispatcher

@AndroidEntryPoint
class SettingAdminFragment : SettingAdminHiltFragment(R.layout.frag_top_navigation_compose) {
    private var _binding: FragTopNavigationComposeBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    internal val viewModel by viewModels<SettingAdminViewModel>()

    /**
     * Joins the video and audio capability names into one line each and skips an empty list. For
     * example, video ["A","B"] and no audio give "support hdr : A, B"; if both lists are empty the
     * result is "empty".
     */
    private fun displayNamesMenuData(): String {
        val videoCapa = MediaCapabilities.getVideoCapaDisplayNames(requireContext())
        val audioCapa = MediaCapabilities.getAudioCapaDisplayNames(requireContext())

        val list = buildList {
            if (videoCapa.isNotEmpty()) {
                add(videoCapa.joinToString(separator = ", ", prefix = "support hdr : "))
            }
            if (audioCapa.isNotEmpty()) {
                add(audioCapa.joinToString(separator = ", ", prefix = "support audio : "))
            }
        }
        return list.joinToString("\n").ifEmpty { "empty" }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are not called; the
        // deprecated API is why the annotation above is needed.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_for_top_navigation, menu)
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to the destroyed view while it
        // stays on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The action bar's up arrow leaves only this destination, while option_item_close ends the
        // whole activity.
        android.R.id.home -> {
            findNavController().popBackStack()
            true
        }
        R.id.option_item_close -> {
            requireActivity().finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragTopNavigationComposeBinding.bind(view)

        (requireActivity() as? AppCompatActivity)?.let {
            binding.topNavigationView.setupActionBar(it)
            it.supportActionBar?.setTitle(null)
        }

        binding.topNavigationView.setState(TitleUpTopBarCopy(getString(R.string.my_activity), UpButton.BACK_ARROW))

        binding.composeView.setContent {
            // Each LiveData value reads as false until its first emission, while registrationId is
            // collected without an initial value, so its flow must already hold one.
            val checkedDeliberationTest by viewModel.checkedDeliberationTest.observeAsState(false)
            val showLogger by viewModel.showLogger.observeAsState(false)
            val registrationId by viewModel.registrationId.collectAsState()
            val checkedCastBeta by viewModel.checkedCastBeta.observeAsState(false)
            val checkedDebugWebView by viewModel.checkedDebugWebView.observeAsState(false)
            val checkedPlayerLicenseProxy by viewModel.checkedPlayerLicenseProxy.observeAsState(false)
            // Remembered, so the capability lookup runs once per composition instead of on every
            // recomposition.
            val displayNames = remember { displayNamesMenuData() }

            MaltTheme {
                SettingAdminContent(
                    settingAdminFragment = this,
                    displayNames = displayNames,
                    showLogger = showLogger,
                    checkedDeliberationTest = checkedDeliberationTest,
                    registrationId = registrationId,
                    checkedCastBeta = checkedCastBeta,
                    checkedDebugWebView = checkedDebugWebView,
                    checkedPlayerLicenseProxy = checkedPlayerLicenseProxy,
                )
            }
        }

        // Tied to viewLifecycleOwner, so clicks stop being handled once the view is destroyed.
        viewModel.settingItemTypeClickAction.observe(viewLifecycleOwner, EventObserver { applySettingItemClickAction(it) })
    }

    // The click actions of the admin rows (copy the registration id, open the stream test, edit
    // the cast receiver id, ...) run in the shared dispatcher's case 14.
    internal fun applySettingItemClickAction(item: SettingsMenuItem) {
        LambdaDispatcher(this, 14)(item)
    }
}
