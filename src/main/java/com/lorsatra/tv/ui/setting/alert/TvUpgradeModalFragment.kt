/*
 * Shows a Compose upgrade-ticket dialog with an image, a title, a policy description and a confirm
 * button. Confirm calls viewModel.upgradeTicket and passes handleUpgradeTicket as the success
 * callback. That callback runs the injected action and then finishes the hosting activity.
 * Pressing back finishes the activity without upgrading.
 */
package com.lorsatra.tv.ui.setting.alert

import alert.DialogSpace
import alert.DialogUiState
import alert.TvImageLayout
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.resources11.Drawable2
import app.resources11.ResourceStrings
import com.lorsatra.tv.ui.setting.viewModel.TvUpgradeModalViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.fragment.HiltTvUpgradeModalFragment
import ui.ContextAction

@AndroidEntryPoint
class TvUpgradeModalFragment : HiltTvUpgradeModalFragment() {
    /**
     * Hilt fills this field on attach, so reading it before injection throws because it is
     * lateinit.
     */
    @Inject
    lateinit var getTvUpgradeSuccessUseCase: ContextAction

    internal val viewModel: TvUpgradeModalViewModel by viewModels()

    // Reports the successful upgrade and closes the hosting activity.
    internal fun handleUpgradeTicket() {
        // This runs before finish() because requireContext() throws once the fragment is detached.
        getTvUpgradeSuccessUseCase(requireContext())
        requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Only the title-to-description and description-to-button gaps are set; the
                // image-to-title gap keeps DialogSpace's default.
                TvImageLayout(
                    uiState = DialogUiState(
                        imageResource = Drawable2.tv_setting_upgrade_ticket,
                        titleResource = ResourceStrings.menu_upgrade_ticket,
                        descriptionResource = ResourceStrings.aos_tv_setting_upgrade_policy,
                        confirmResource = ResourceStrings.aos_tv_just_upgrade,
                        onClickBack = { requireActivity().finish() },
                        onClickConfirm = { viewModel.upgradeTicket(upgradeSuccess = { handleUpgradeTicket() }) }),
                    space = DialogSpace(titleToDescription = 10.dp, descriptionToButton = 20.dp),
                )
            }
        }
    }
}
