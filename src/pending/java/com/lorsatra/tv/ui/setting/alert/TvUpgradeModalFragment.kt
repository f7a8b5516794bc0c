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
import usecase.GetTvUpgradeSuccessUseCase

@AndroidEntryPoint
class TvUpgradeModalFragment : HiltTvUpgradeModalFragment() {
    @Inject
    lateinit var getTvUpgradeSuccessUseCase: GetTvUpgradeSuccessUseCase

    internal val viewModel: TvUpgradeModalViewModel by viewModels()

    // Reports the successful upgrade and closes the hosting activity.
    internal fun handleUpgradeTicket() {
        // The use case runs before finish so it still has a live context; reversing the order
        // would call it after the activity starts closing.
        getTvUpgradeSuccessUseCase(requireContext())
        requireActivity().finish()
    }

    /**
     * The dialog is drawn by Compose; the inflater and container are not used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                TvImageLayout(
                    dialogUiState = DialogUiState(
                        image = Drawable2.tv_setting_upgrade_ticket,
                        title = ResourceStrings.menu_upgrade_ticket,
                        description = ResourceStrings.aos_tv_setting_upgrade_policy,
                        buttonText = ResourceStrings.aos_tv_just_upgrade,
                        backAction = { requireActivity().finish() },
                        buttonAction = { viewModel.upgradeTicket(onSuccess = { handleUpgradeTicket() }) }),
                    dialogSpacing = DialogSpace(middle = 10.dp, bottom = 20.dp),
                )
            }
        }
    }
}
