/*
 * Hosts a Compose screen in a dialog where the server and web selections are changed through the
 * view model, which also holds the selection state the screen renders. On submit, the view model's
 * onConfirm result decides what happens next. If it reports a change, the activity is finished, a
 * toast is shown and the process ends shortly after. Otherwise the dialog just closes.
 */
package admin.subdomain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.theme.MaltTheme
import com.lorsatra.wplay.admin.url.AdminChangeUrlViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

@AndroidEntryPoint
class AdminChangeUrlDialogFragment : AdminChangeUrlHiltFragment() {

    private val viewModel by viewModels<AdminChangeUrlViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Requested before any content is returned, since window features must be set before the
        // dialog's content is attached.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return ComposeView(requireContext()).apply {
            setContent {
                MaltTheme {
                    // collectAsState recomposes the screen on each emission of selectState, so
                    // selections made through the two change callbacks show up at once.
                    val selectState by viewModel.selectState.collectAsState()
                    AdminChangeUrlScreen(
                        state = selectState,
                        onChangeServer = viewModel::changeServerSelection,
                        onChangeWeb = viewModel::changeWebSelection,
                        onClickSubmit = ::onClickSubmit,
                        onClickClose = ::dismiss
                    )
                }
            }
        }
    }

    private fun onClickSubmit() {
        val isChanged = viewModel.onConfirm()
        if (isChanged) {
            activity?.finish()
            Toast.makeText(activity, "앱을 다시 실행해주세요.", Toast.LENGTH_LONG).show()
            // This scope is not tied to the fragment's lifecycle, so the coroutine outlives the
            // finished activity. The 500 ms delay gives the toast time to appear before
            // exitProcess(0) ends the process.
            CoroutineScope(Dispatchers.Main).launch {
                delay(500)
                System.runFinalization()
                exitProcess(0)
            }
        } else {
            dismiss()
        }
    }
}
