package app.ui.download

import androidx.compose.ui.platform.ViewCompositionStrategy
import app.content.action.ContentAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.lorsatra.malt_android.component.button.MaltDownloadState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorsatra.wplay.R.style
import app.theme.MaltTheme

/**
 * Constructor arguments are not saved in the arguments bundle, so the fragment cannot be recreated
 * by the system with this data: the defaults give the system its no-argument constructor, and a
 * recreated sheet closes itself.
 */
class DownloadBottomSheetDialog(
    private val title: String = "",
    private val episodeTitle: String? = null,
    private val contentDetailAvailable: Boolean = false,
    private val downloadState: MaltDownloadState = MaltDownloadState.Idle,
    private val onItemClicked: (ContentAction) -> Unit = {},
) : BottomSheetDialogFragment() {

    override fun getTheme(): Int = style.CornerRoundBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // ViewCompositionStrategy.e_2 sets when the composition is disposed relative to the view and fragment
            // lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                MaltTheme {
                    // This call uses the composable of the same name, not this fragment class.
                    // Dismissal from inside the composable routes back to this fragment's dismiss.
                    DownloadBottomSheetDialog(
                        visible = true,
                        title = title,
                        episodeTitle = episodeTitle,
                        contentDetailAvailable = contentDetailAvailable,
                        downloadState = downloadState,
                        onItemClicked = { onItemClicked(it) },
                        onClosed = {
                            this@DownloadBottomSheetDialog.dismiss()
                        }
                    )
                }
            }
        }
    }
}
