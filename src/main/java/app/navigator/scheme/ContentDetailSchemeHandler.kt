/*
 * Routes scheme links to content detail: the code param becomes content_code in the arguments and
 * the builder's content code, and a ContentDetail pending action is built from the arguments
 * value.
 */
package app.navigator.scheme

import android.os.Bundle
import app.scheme.SchemeArguments
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.navigator.FragmentTask
import app.navigation.TvScreen

class ContentDetailSchemeHandler(
    task: FragmentTask?,
    tvTask: TvScreen?,
    builder: SchemeArguments.Builder = SchemeArguments.Builder()
) : BaseSchemeHandler(task, tvTask, builder) {

    override fun putContentCodeInBundle(bundle: Bundle?, value: String?) {
        // A null code leaves content_code unset, so the pending action is then built with null.
        if (value != null) {
            bundle!!.putString("content_code", value)
        }
    }

    override fun putContentCodeInBuilder(builder: SchemeArguments.Builder?, value: String?) {
        builder!!.putContentCode(value)
    }

    override fun putPendingAction(bundle: Bundle) {
        bundle.putParcelable(
            "pending_action",
            PendingAction.ContentDetail(bundle.getString("content_code"))
        )
    }
}
