/*
 * Adapts BaseSchemeHandler to staff-made lists by prefixing the scheme API with staffmades/ on
 * both the builder path and the bundle path, and by wrapping the bundle's API in a StaffMade
 * pending action.
 */
package app.navigator.scheme

import android.os.Bundle
import app.navigation.TvScreen
import app.scheme.SchemeArguments.Builder as SchemeArgumentsBuilder
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.navigator.FragmentTask

class StaffMadeSchemeHandler(
    task: FragmentTask?,
    tvTask: TvScreen?,
    builder: SchemeArgumentsBuilder = SchemeArgumentsBuilder()
) : BaseSchemeHandler(task, tvTask, builder) {
    override fun putSchemeApiInBuilder(builder: SchemeArgumentsBuilder?, schemeApi: String?) {
        // For example, a schemeApi of 42 becomes staffmades/42, and a null one becomes
        // staffmades/null.
        builder!!.putSchemeApi("staffmades/$schemeApi")
    }

    override fun putSchemeApiInBundle(bundle: Bundle?, schemeApi: String?) {
        bundle!!.putString(
            "SchemeApi", "staffmades/$schemeApi"
        )
    }

    override fun putPendingAction(bundle: Bundle) {
        bundle.putParcelable(
            "pending_action",
            PendingAction.StaffMade(bundle.getString("SchemeApi"))
        )
    }
}
