/*
 * A no-argument callback that finishes the given HomeActivity when invoked.
 */
package campaign.ui

import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity

class FinishActivityAction(
    val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
