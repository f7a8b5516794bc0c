package app.callbacks

import android.app.Activity
import android.content.Intent
import app.network2.ResponseCallback
import app.remote.api.ApiEndpoint
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.tv.fragment.TvChangeVirtualUserNameFragment

/**
 * Success callback of the virtual user rename (EDIT_VIRTUAL_USER): the user with its new [name]
 * goes back to the caller as the "virtual_user" result, as on the add path, and the screen closes.
 * [kind] names the call site.
 */
class VirtualUserEditCallback(
    private val virtualUser: VirtualUser,
    private val name: String,
    private val kind: Int,
    private val fragment: TvChangeVirtualUserNameFragment,
) : ResponseCallback<UserResponse> {

    override fun onSuccess(endpoint: ApiEndpoint, response: UserResponse) {
        fragment.activity?.let { activity ->
            val intent = Intent()
            intent.putExtra("virtual_user", virtualUser.copy(name = name))
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
