/*
 * Shows a scrollable Compose list of the three subtitle sizes followed by a description, with the
 * current size taken from this fragment's own view model. onCreateView collects that view model's
 * checkedOption as state and passes it into renderContent, and a tap on any row sends the row's
 * value back to the view model's onChecked. After the view exists, the fragment reports this page
 * to a second view model that it shares with its parent fragment.
 */
package com.lorsatra.wplay.ui.setting.player.subtitle.size

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.setting.enums.SubtitleSizeType
import com.lorsatra.wplay.ui.setting.player.subtitle.main.SettingSubtitleViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.settings.SelectableStringItem
import app.settings.SettingDescription
import app.subtitle3.SettingSubtitleSizeFragmentBase
import app.theme.ThemeAccessor

@AndroidEntryPoint
class SettingSubtitleSizeFragment : SettingSubtitleSizeFragmentBase() {

    internal val viewModel: SettingSubtitleSizeViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so this is the instance the parent and its other pages use;
     * requireParentFragment throws if this fragment is not nested inside another fragment.
     */
    private val subtitleViewModel: SettingSubtitleViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    val TAG: String
        get() = "SettingSubtitleSize"

    @Composable
    fun renderContent(type: SubtitleSizeType) {
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .background(ThemeAccessor.color.background)
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {

            SelectableStringItem(
                stringResource(id = R.string.setting_subtitle_size_small),
                selectedType = type,
                expectedType = SubtitleSizeType.SMALL,
                onClick = { viewModel.onChecked(it) }
            )
            SelectableStringItem(
                stringResource(id = R.string.setting_subtitle_size_medium),
                selectedType = type,
                expectedType = SubtitleSizeType.MEDIUM,
                onClick = { viewModel.onChecked(it) }
            )
            SelectableStringItem(
                stringResource(id = R.string.setting_subtitle_size_large),
                selectedType = type,
                expectedType = SubtitleSizeType.LARGE,
                onClick = { viewModel.onChecked(it) }
            )
            SettingDescription(
                textList = listOf(stringResource(id = R.string.setting_subtitle_size_description)),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes renderContent each time checkedOption emits, so a tap
                // shows as a new selection only after the store's observed flow emits the stored
                // value.
                val type = viewModel.checkedOption.collectAsState()
                renderContent(type = type.value)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated on every view creation, so the parent's current page is
        // set again whenever this view is rebuilt.
        subtitleViewModel.onChangePage(SettingSubtitleViewModel.SettingSubtitlePage.SettingSubtitleSize)
    }
}
