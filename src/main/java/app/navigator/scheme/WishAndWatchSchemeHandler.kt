/*
 * Handles wish and watch links by turning the action param into a pending action on the builder
 * and sending the link to the TV detail screen. It relies on the base class calling applyAction
 * during the second pass, before the target fields are read to choose a screen.
 */
package app.navigator.scheme

import android.os.Bundle
import app.navigation.TvScreen
import app.scheme.SchemeArguments
import com.lorsatra.domain.action.PendingAction

class WishAndWatchSchemeHandler : BaseSchemeHandler() {

    override fun applyAction(
        builder: SchemeArguments.Builder?,
        value: String?,
        immutableParams: Bundle,
    ) {
        // Clearing fragmentTask makes the base class start InitActivity on phones, while
        // televisions go to TvScreen.DETAIL; any other action value changes nothing.
        if ("wish" == value) {
            fragmentTask = null
            tvFragmentTask = TvScreen.DETAIL
            // code is read from the original params, not the builder copy, so it is found whether
            // or not the code key was handled first.
            val code: String? = immutableParams.getString("code")
            if (code != null) {
                builder?.putPendingAction(PendingAction.Wish(code))
            }
        } else if ("watch" == value) {
            fragmentTask = null
            tvFragmentTask = TvScreen.DETAIL
            val code: String? = immutableParams.getString("code")
            if (code != null) {
                var pos = immutableParams.getString("pos")
                // A missing or non-numeric pos gives -1; e.g. pos=90 gives 90 and pos=abc gives
                // -1.
                val intPos = pos?.toIntOrNull() ?: -1
                builder?.putPendingAction(
                    PendingAction.Watch(
                        code,
                        null,
                        null,
                        intPos
                    )
                )
            }
        }
    }

    /**
     * A null code or bundle is skipped, so content_code is set only when both exist.
     */
    override fun putContentCodeInBundle(bundle: Bundle?, value: String?) {
        if (value != null && bundle != null) {
            bundle.putString("content_code", value)
        }
    }

    override fun putContentCodeInBuilder(builder: SchemeArguments.Builder?, value: String?) {
        if (value != null && builder != null) {
            builder.putContentCode(value)
        }
    }
}
