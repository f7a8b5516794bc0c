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
import navigator.TvMainNavigator
import tv.fragment.HiltTvLogOutFragment

@AndroidEntryPoint
class TvLogOutFragment : HiltTvLogOutFragment() {
    @Inject
    lateinit var tvMainNavigator: TvMainNavigator

    internal val viewModel: TvLogOutViewModel by viewModels()

    /**
     * The screen is built entirely in Compose, so the inflater and container are unused and no XML
     * layout is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                TvImageLayout(
                    dialogUiState = DialogUiState(
                        image = Drawable2.bg_tv_logout_chaz,
                        title = ResourceStrings.sign_out_message,
                        description = null,
                        buttonText = ResourceStrings.sign_out,
                        backAction = { requireActivity().finish() },
                        buttonAction = {
                            viewModel.logOut()
                        },
                    ),
                    dialogSpacing = DialogSpace(top = 31.dp, bottom = 30.dp),
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventObserver delivers the success event once, so a configuration change does not repeat
        // navigation; observing on viewLifecycleOwner stops delivery after the view is destroyed.
        viewModel.logOutSuccess.observe(viewLifecycleOwner, EventObserver {
            tvMainNavigator.goHomeWithFlushing()
        })
    }
}
