/*
 * Shows a settings screen where the user picks a download quality, drawing Compose content inside
 * a view-binding layout that also holds a top navigation bar. onViewCreated binds the layout, sets
 * up the bar and feeds the view model's downloadQuality state into renderContent. Tapping a row
 * calls setDownloadQuality, and the new value comes back through that StateFlow to redraw the
 * selection. The binding is valid only between onViewCreated and onDestroyView.
 */
package com.lorsatra.wplay.settings.download.quality

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import app.navigation.appbar.TitleUpTopBarCopy
import app.navigation.appbar.UpButton
import com.lorsatra.wplay.R
import app.settings.SelectableStringItem
import app.settings.SettingDescription
import app.theme.MaltTheme
import app.theme.ThemeAccessor
import databinding.FragTopNavigationComposeBinding
import com.lorsatra.wplay.core.dto.setting.enums.DownloadQualityType
import dagger.hilt.android.AndroidEntryPoint
import settings.download.SettingDownloadQualityHiltFragment

@AndroidEntryPoint
class SettingDownloadQualityFragment : SettingDownloadQualityHiltFragment(R.layout.frag_top_navigation_compose) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.setting, menu)
    }

    private var _binding: FragTopNavigationComposeBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding: FragTopNavigationComposeBinding get() = _binding!!

    override fun onDestroyView() {
        // Dropping the reference lets the destroyed view be released while the fragment instance
        // lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow acts like back, while the close item below ends the whole activity.
                requireActivity().onBackPressed()
                true
            }
            R.id.menu_item_close -> {
                requireActivity().finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragTopNavigationComposeBinding.bind(view)
        val activity = requireActivity()

        (activity as? AppCompatActivity)?.let {
            binding.topNavigationView.setupActionBar(it)
            // The action bar shows no title of its own; the heading comes from the state set on
            // the top navigation view below.
            it.supportActionBar?.setTitle(null)
        }

        binding.topNavigationView.setState(TitleUpTopBarCopy(getString(R.string.download_quality_setting), UpButton.BACK_ARROW))
        binding.composeView.setContent {
            // collectAsState subscribes to the StateFlow and recomposes with each new quality.
            renderContent(viewModel.downloadQuality.collectAsState().value)
        }
    }

    @Composable
    private fun renderContent(type: DownloadQualityType) {
        MaltTheme {
            Column(
                modifier = Modifier
                    .background(ThemeAccessor.color.background)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both the current type and this row's value are passed to the item. The lambda
                // only sends the choice to the view model, so the screen changes once
                // downloadQuality emits it.
                SelectableStringItem(stringResource(id = R.string.download_quality_best), type, DownloadQualityType.BEST) {
                    viewModel.setDownloadQuality(DownloadQualityType.BEST)
                }
                SelectableStringItem(stringResource(id = R.string.download_quality_normal), type, DownloadQualityType.NORMAL) {
                    viewModel.setDownloadQuality(DownloadQualityType.NORMAL)
                }
                SettingDescription(listOf(stringResource(R.string.download_quality_setting_description)))
            }
        }
    }

    /**
     * viewModels() scopes the instance to this fragment, so it survives configuration changes;
     * Hilt supplies its constructor arguments.
     */
    internal val viewModel: SettingDownloadQualityViewModel by viewModels()
}
