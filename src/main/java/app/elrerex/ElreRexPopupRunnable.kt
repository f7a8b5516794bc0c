/*
 * Shows or hides the activity's tooltip popups by kind, anchored under binding views with computed
 * offsets, so it can be posted to a view and run after layout. Kinds 2 and above first check the
 * nullable binding and do nothing once it is gone. The fallback kind dismisses the skipped-day
 * tooltip and removes its dim overlay.
 */
package app.elrerex

import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivity

internal class ElreRexPopupRunnable(private val activity: ElreRexActivity, private val kind: Int) : Runnable {
	override fun run() {
		when (kind) {
			
			0 -> {
				activity.revivalTooltipPopup.value.showAsDropDown(
					activity.binding.elreRexProgressView,
					activity
						.binding
						.elreRexProgressView
						.elreRexProgressView
						.firstSkippedDayXOffset,
					0,
				)
			}
			1 -> {
				activity.solraTorTooltipPopup.value.showAsDropDown(
					activity.binding.revivalStatusCardView,
					0,
					4.toPxInt(activity),
				)
			}
			2 -> {
				if (activity._binding != null) {
					activity.skippedDayTooltipPopup.value.showAsDropDown(
						activity.binding.elreRexProgressView,
						activity.binding.elreRexProgressView.consecutiveIconOffset(),
						0,
					)
				}
			}
			else -> {
				if (activity._binding != null) {
					activity.skippedDayTooltipPopup.value.dismiss()
					activity.binding.root.removeView(activity.dimView)
				}
			}
		}
	}

}
