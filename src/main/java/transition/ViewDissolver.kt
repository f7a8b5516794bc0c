package transition

import android.content.Context
import android.view.View

/**
 * Fades views in and out and tells tablets apart, for code that must not depend on the app's view utilities.
 */
interface ViewDissolver {
    fun hideWithDissolve(view: View)

    fun isTablet(context: Context): Boolean

    fun showWithDissolve(view: View)
}
