/*
 * Handles clicks on the ElreRex activity, choosing the action by a kind code fixed at construction
 * so one class serves many views. Kind 0 swaps the revival tooltip for a second tooltip built in
 * code and points the dim overlay at kind 4, which later removes both and reports the tutorial
 * complete. Other kinds reload details, open the inquiry page or privacy policy, finish the
 * activity or request attendance. Any unlisted kind cancels the toast hide animation and gives the
 * dim view a DispatchingClickListener with kind 7.
 */
package app.elrerex

import androidx.core.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.delegate.DispatchingClickListener
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.selberen.benefit.base.R as SelbeRenBenefitBaseUIR
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivity
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.selberen.benefit.util.InquiryManager
import com.zenvitec.selberen.browser.SelbeRenBrowser

internal class ElreRexClickListener(private val activity: ElreRexActivity, private val kind: Int) : View.OnClickListener {
	override fun onClick(it: View) {
		when (kind) {
			
			0 -> {
				activity.revivalTooltipPopup.value.dismiss()
				// From now on a tap on the dim overlay closes the tooltip built below, and the
				// tutorial then counts as complete.
				activity.dimView.setOnClickListener(ElreRexClickListener(activity, 4))
				with(activity) {
					// The content is a card holding padded, elevated text, set inside a linear
					// layout that gives the card a margin of 4, converted to pixels, on each side.
					solraTorTooltipPopup.value.contentView = LinearLayout(this@with).apply {
						CardView(this@with).apply {
							radius = 8.toPxFloat(this@with)
							cardElevation = 4.toPxFloat(this@with)
							setCardBackgroundColor(
								ContextCompat.getColor(
									this@with,
									R.color.zenvitec_benefit_hub_background_default
								)
							)
							TextView(this@with).apply {
								text = context.getString(R.string.zenvitec_feed_lucky_box_revival_tooltip_2)
								elevation = 16.toPxFloat(this@with)
								setPadding(8.toPxInt(this@with), 8.toPxInt(this@with), 8.toPxInt(this@with), 8.toPxInt(this@with))
							}.also {
								addView(it)
							}
						}.also {
							addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
								4.toPxInt(this@with).let {
									val margin: Int = it
									setMargins(margin, margin, margin, margin)
								}
							})
						}
					}
					// The popup is shown from a posted runnable, which runs after the status card
					// is laid out. If the window token is invalid, the tooltip and overlay are
					// removed and the view model gets an error state, so the exception does not
					// propagate.
					binding.revivalStatusCardView.post {
						try {
							ElreRexPopupRunnable(this@with, 1).run()
						} catch (exception: WindowManager.BadTokenException) {
							solraTorTooltipPopup.value.dismiss()
							binding.root.removeView(dimView)
							viewModel.onViewStateError()
						}
					}
				}
			}
			1 -> {
				activity.viewModel.loadDetail()
				// The retry button stops taking clicks, so further taps start no more loads.
				activity.binding.solraTorErrorView.button.isClickable = false
			}
			2 -> {
				activity.viewModel.elreRexBiEventTracker.sendEvent_ElreRexInquiryClick_InquiryClick()
				InquiryManager.showInquiryPage(
					activity,
					activity.viewModel.elreRexUnitId,
				)
			}
			3 -> {
				SelbeRenBrowser.getInstance(activity)
					.open(activity.getString(SelbeRenBenefitBaseUIR.string.buzz_base_privacy_policy_bottom_sheet_url))
			}
			4 -> {
				activity.binding.root.removeView(activity.dimView)
				activity.solraTorTooltipPopup.value.dismiss()
				activity.viewModel.onRevivalTutorialComplete()
			}
			5 -> {
				activity.finish()
			}
			6 -> {
				activity.finish()
			}
			7 -> {
				// Kinds 7 and 8 run the same steps. Both attend triggers are disabled so the
				// request fires once, the view scrolls to the top, and the button shows its
				// loading view in place of its text.
				activity.binding.giftBoxLottieView.isEnabled = false
				activity.binding.attendButton.isEnabled = false
				activity.binding.contentView.smoothScrollTo(0, 0)
				activity.viewModel.requestAttend()
				activity.binding.attendButtonLoadingView.visibility = View.VISIBLE
				activity.binding.attendButtonText.visibility = View.INVISIBLE
			}
			8 -> {
				activity.binding.giftBoxLottieView.isEnabled = false
				activity.binding.attendButton.isEnabled = false
				activity.binding.contentView.smoothScrollTo(0, 0)
				activity.viewModel.requestAttend()
				activity.binding.attendButtonLoadingView.visibility = View.VISIBLE
				activity.binding.attendButtonText.visibility = View.INVISIBLE
			}
			9 -> {
				activity.finish()
			}
			else -> {
				activity.toastHideAnimation.value.cancel()
				activity.dimView.setOnClickListener(DispatchingClickListener(7))
			}
		}
	}

}
