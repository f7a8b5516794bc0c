/*
 * Shows a settings screen for choosing the content domain, either "all" (VideoWebtoon) or Video,
 * as Compose content inside a view-binding layout with a top navigation bar. The current choice
 * comes from the view model's StateFlow, collected as Compose state, so the rows recompose
 * whenever it emits. Each row's click hands the type it receives back to the view model. The
 * options menu handles the up arrow by popping the back stack and a close item by finishing the
 * activity. The binding exists only between onViewCreated and onDestroyView.
 */
package com.lorsatra.wplay.ui.setting.content_domain

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.setting.enums.ContentDomainType
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragTopNavigationComposeBinding
import app.theme.MaltTheme
import app.theme.ThemeAccessor
import app.settings.SelectableStringItem
import app.settings.SettingDescription
import app.navigation.appbar.UpButton as NavigationIconType
import app.navigation.appbar.TitleUpTopBarCopy

@AndroidEntryPoint
class SettingContentDomainFragment : Fragment(R.layout.frag_top_navigation_compose) {

    /**
     * Backing field for the view binding; it is null before onViewCreated and after onDestroyView.
     */
    private var _binding: FragTopNavigationComposeBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    internal val viewModel: SettingContentDomainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.setting, menu)
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here to stop holding view
        // references.
        _binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                // Pops only this screen and returns true to mark the event as consumed.
                findNavController().popBackStack()
                true
            }
            R.id.menu_item_close -> {
                // Closing ends the whole host activity, not just this screen.
                requireActivity().finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragTopNavigationComposeBinding.bind(view)

        (requireActivity() as? AppCompatActivity)?.apply {
            // The as? cast yields null when the host is not an AppCompatActivity; in that case the
            // action bar setup and the title reset are both skipped.
            binding.topNavigationView.setupActionBar(this)
            supportActionBar?.title = null
        }
        binding.topNavigationView.setState(
            TitleUpTopBarCopy(getString(R.string.setting_content_domain), NavigationIconType.BACK_ARROW)
        )
        binding.composeView.setContent {
            // The by-delegate reads the StateFlow's current value first, then triggers
            // recomposition on each new emission.
            val contentDomainType by viewModel.contentDomainType.collectAsState()
            renderContent(
                contentDomainType = contentDomainType,
            )
        }
    }

    @Composable
    private fun renderContent(contentDomainType: ContentDomainType) {
        MaltTheme {
            Column(
                modifier = Modifier
                    .background(color = ThemeAccessor.color.background)
                    .fillMaxWidth(),
            ) {
                // The "all" label maps to ContentDomainType.VideoWebtoon; no separate enum value
                // exists for it.
                SelectableStringItem(
                    label = getString(R.string.setting_content_domain_all),
                    selectedType = contentDomainType,
                    expectedType = ContentDomainType.VideoWebtoon,
                    onClick = { viewModel.setContentDomainType(it) }
                )

                SelectableStringItem(
                    label = getString(R.string.setting_content_domain_video),
                    selectedType = contentDomainType,
                    expectedType = ContentDomainType.Video,
                    onClick = { viewModel.setContentDomainType(it) },
                )

                // Description paragraphs come from a string-array resource and are converted to a
                // List.
                SettingDescription(
                    textList = stringArrayResource(R.array.setting_content_domain_description).toList()
                )
            }
        }
    }
}
