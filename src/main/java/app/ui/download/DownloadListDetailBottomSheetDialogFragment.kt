/*
 * Shows the download list detail sheet inside a Material bottom sheet dialog fragment. It reads
 * the title and the content-detail flag from its arguments. A chosen action is sent to listeners
 * through the fragment result API under KEY_REQUEST, and the fragment dismisses itself when the
 * sheet reports closing.
 */
package app.ui.download

import androidx.compose.ui.platform.ViewCompositionStrategy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.lorsatra.wplay.R.style
import app.theme.MaltTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DownloadListDetailBottomSheetDialogFragment: BottomSheetDialogFragment() {

    companion object {
        private const val KEY_TITLE = "TITLE"

        private const val KEY_CONTENT_DETAIL_AVAILABLE = "CONTENT_DETAIL_AVAILABLE"
        /**
         * This string is both the fragment result request key and the bundle key that holds the
         * action, so listeners read the action back under this same string.
         */
        const val KEY_REQUEST = "DownloadListDetailBottomSheetDialogFragment"

        /**
         * Create the fragment through this method, because the lazy properties call
         * requireArguments, which throws if no arguments were set. A missing title becomes an
         * empty string, and a missing flag reads as false.
         */
        fun newInstance(
            title: String,
            contentDetailAvailable: Boolean = false
        ) = DownloadListDetailBottomSheetDialogFragment().apply {
            arguments = Bundle().also { bundle ->
                bundle.putString(KEY_TITLE, title)
                bundle.putBoolean(KEY_CONTENT_DETAIL_AVAILABLE, contentDetailAvailable)
            }
        }
    }

    private val title by lazy {
        requireArguments().getString(KEY_TITLE).orEmpty()
    }

    private val contentDetailAvailable by lazy {
        requireArguments().getBoolean(KEY_CONTENT_DETAIL_AVAILABLE)
    }

    override fun getTheme() = style.CornerRoundBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
        // composition's lifetime follows the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MaltTheme {
                // visible stays true because the fragment itself controls showing and dismissing
                // the dialog.
                DownloadListDetailSheet(
                    visible = true,
                    title = title,
                    contentDetailAvailable = contentDetailAvailable,
                    delegate = { action ->
                        setFragmentResult(KEY_REQUEST, bundleOf(KEY_REQUEST to action))
                    },
                    onClosed = { dismiss() }
                )
            }
        }
    }
}
