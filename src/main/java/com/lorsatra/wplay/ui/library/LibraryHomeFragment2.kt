/*
 * Shows a Compose placeholder page for a library tab when there is no session. The tab type stored
 * in the arguments by newInstance picks the title and subtitle strings. The page's button launches
 * ShowLoginDialogJob in the view's lifecycle scope.
 */
package com.lorsatra.wplay.ui.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import app.inject.NoLoginLibraryErrorPage
import app.inject.NoSessionLibraryFragmentBase
import app.inject.ShowLoginDialogJob
import app.login3.LoginNavigator
import app.theme.MaltTheme
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.library.tab.LibraryHomeTabType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LibraryHomeFragment2 : NoSessionLibraryFragmentBase() {

    @Inject
    lateinit var sessionNavigator: LoginNavigator

    companion object {
        fun newInstance(type: LibraryHomeTabType) = LibraryHomeFragment2().apply {
            arguments = Bundle().apply {
                // The "type" key must match the key read in NoLoginLibraryContent, so this
                // fragment has to be created through newInstance for requireArguments to find it.
                putSerializable("type", type)
            }
        }
    }

    /**
     * The view is a ComposeView built from the fragment's context, and its content is wrapped in
     * MaltTheme before the placeholder page is drawn.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent {
            MaltTheme {
                NoLoginLibraryContent()
            }
        }
    }

    private fun showLoginDialog() {
        // The coroutine runs in the view lifecycle scope, so it is cancelled when the fragment's
        // view is destroyed, not only when the fragment itself goes.
        viewLifecycleOwner.lifecycleScope.launch {
            ShowLoginDialogJob(this@LibraryHomeFragment2)
        }
    }

    @Composable
    private fun NoLoginLibraryContent() {
        // This throws if the fragment has no arguments, and the cast fails if "type" is missing;
        // for example, a fragment made by newInstance(RATE) reads RATE here.
        val type = requireArguments().getSerializable("type") as LibraryHomeTabType
        // Each when is used as an expression, so it must cover every LibraryHomeTabType value, and
        // a new tab type needs both a title branch and a subtitle branch.
        val title = stringResource(
            when (type) {
                LibraryHomeTabType.LIBRARY -> {
                    R.string.library_title_unlogin
                }

                LibraryHomeTabType.RATE -> {
                    R.string.rate_title_unlogin
                }

                LibraryHomeTabType.DOWNLOAD -> {
                    R.string.download_title_unlogin
                }
            }
        )
        val subtitle = stringResource(
            when (type) {
                LibraryHomeTabType.LIBRARY -> {
                    R.string.library_subtitle_unlogin
                }

                LibraryHomeTabType.RATE -> {
                    R.string.rate_subtitle_unlogin
                }

                LibraryHomeTabType.DOWNLOAD -> {
                    R.string.download_subtitle_unlogin
                }
            }
        )
        // The button callback is a reference to showLoginDialog, so each click launches a new
        // coroutine.
        NoLoginLibraryErrorPage(
            title = title,
            subtitle = subtitle,
            onButtonClick = ::showLoginDialog
        )
    }
}
