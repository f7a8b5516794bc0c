package app.tv.injection

import android.view.View
import android.view.inputmethod.EditorInfo
import app.network2.ErrorCallback
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.wplay.tv.fragment.TvChangeVirtualUserNameFragment

/**
 * Error callback of the virtual user name requests: hides the progress bar and
 * restores the DONE action of the name field. Every kind behaves the same.
 */
internal class VirtualUserErrorCallback(
    private val fragment: TvChangeVirtualUserNameFragment,
    private val kind: Int,
) : ErrorCallback {

    override fun onError(
        endpoint: ApiEndpoint?,
        message: String?,
        code: Int,
        response: ErrorResponse?,
    ) {
        val binding = fragment.binding
        // A null binding throws here.
        binding!!.progressBar.visibility = View.GONE
        binding.editText.imeOptions = EditorInfo.IME_ACTION_DONE
    }
}
