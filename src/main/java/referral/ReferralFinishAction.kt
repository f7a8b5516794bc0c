/*
 * Wraps finishing the referral activity as a no-argument function, so a caller can close the
 * screen just by invoking it.
 */
package referral

import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity

internal class ReferralFinishAction(
    private val activity: ReferralActivity,
) : () -> Unit {

    override fun invoke() {
        finishActivity()
    }

    fun finishActivity() {
        activity.finish()
    }
}
