/*
 * Routes scheme links to arrivals: the id param becomes the scheme API path arrivals/<id> in both
 * the arguments and the builder, and the pending action wraps that path.
 */
package app.navigator.scheme

import android.os.Bundle
import app.navigation.TvScreen
import app.scheme.SchemeArguments
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.navigator.FragmentTask

class ArrivalsSchemeHandler(
    task: FragmentTask?,
    tvTask: TvScreen?,
    builder: SchemeArguments.Builder = SchemeArguments.Builder()
) : BaseSchemeHandler(task, tvTask, builder) {

    override fun putSchemeApiInBundle(bundle: Bundle?, value: String?) {
        val schemeApi = "arrivals/$value"
        bundle!!.putString("SchemeApi", schemeApi)
    }

    override fun putSchemeApiInBuilder(builder: SchemeArguments.Builder?, value: String?) {
        val schemeApi = "arrivals/$value"
        builder!!.putSchemeApi(schemeApi)
    }

    /**
     * Reads SchemeApi from the bundle it is given; in the arguments bundle, the base class has
     * already written it from id, so id=42 gives StaffMade(arrivals/42).
     */
    override fun putPendingAction(bundle: Bundle) {
        bundle.putParcelable(
            "pending_action",
            PendingAction.StaffMade(bundle.getString("SchemeApi"))
        )
    }
}
