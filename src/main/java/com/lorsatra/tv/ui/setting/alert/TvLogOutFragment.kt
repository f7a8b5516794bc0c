/*
 * Shows a Compose sign-out confirmation screen and navigates only after the view model reports
 * that logout finished. The confirm button calls viewModel.logout() but does not navigate itself.
 * The result arrives through logOutSuccess, which onViewCreated observes with an EventObserver.
 * That observer then passes the context to the injected tvMainNavigator. Pressing back finishes
 * the hosting activity without logging out.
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
import app.event.EventObserver
import app.resources11.Drawable2
import app.resources11.ResourceStrings
import com.lorsatra.tv.ui.setting.viewModel.TvLogOutViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.menu.ContextCallback
import tv.fragment.HiltTvLogOutFragment

@AndroidEntryPoint
class TvLogOutFragment : HiltTvLogOutFragment() {
    @Inject
    lateinit var tvMainNavigator: ContextCallback

    /**
     * viewModels() scopes the view model to this fragment, so it is created lazily on first access
     * and is kept across configuration changes.
     */
    internal val viewModel: TvLogOutViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Back closes the whole activity rather than popping this fragment.
                TvImageLayout(
                    uiState = DialogUiState(
                        imageResource = Drawable2.bg_tv_logout_chaz,
                        titleResource = ResourceStrings.sign_out_message,
                        descriptionResource = null,
                        confirmResource = ResourceStrings.sign_out,
                        onClickBack = { requireActivity().finish() },
                        onClickConfirm = {
                            viewModel.logout()
                        },
                    ),
                    space = DialogSpace(imageToTitle = 31.dp, descriptionToButton = 30.dp),
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // does not add a second observer.
        viewModel.logOutSuccess.observe(viewLifecycleOwner, EventObserver {
            // tvMainNavigator is called as a function with the context.
            tvMainNavigator(requireContext())
        })
    }
}
