/*
 * Wraps one history activity so that invoking this no-argument function finishes that activity.
 */
package app.pointhistory

import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity

class FinishActivityAction(private val activity: PointRedemptionHistoryActivity) : () -> Unit {
    fun finishActivity() = activity.finish()
    override fun invoke() = finishActivity()
}
