/*
 * Builds and runs the daily reward detail bottom sheet. It fills a description, a row of
 * attendance stamps with dividers, a notice overlay, a tooltip that fades in, holds and fades out,
 * and a banner whose placement id arrives from a view model stream. The constructor subscribes to
 * that stream on the IO scheduler, delivers on the main thread, and hands the subscription to the
 * fragment's disposable. Each call to showDailyRewardDetailBottomSheet rebuilds the views and
 * animators. closeDetailPage cancels the animators, pauses the banner and notifies the view model.
 */
package com.zenvitec.selberen.benefit.feed.solrator.dailyreward

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorState
import com.zenvitec.selberen.benefit.feed.solrator.bottomsheet.SolraTorPopUpViewHelper
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.selberen.benefit.presentation.feed.dailyreward.DailyRewardThemeHelper
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFragmentSolraTorBinding
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFragmentSolraTorDailyRewardDetailPageBinding
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class SolraTorDailyRewardDetailPageViewHelper(
    private val layoutInflater: LayoutInflater,
    fragmentCompositeDisposable: CompositeDisposable,
    private val fragmentBinding: ZenvitecFragmentSolraTorBinding,
    private val viewModel: SolraTorFragmentViewModel,
    private val detailPageBinding: ZenvitecFragmentSolraTorDailyRewardDetailPageBinding,
) {
    /**
     * The three tooltip animators form a chain in which fade-in's end starts the hold and the
     * hold's end starts fade-out. All three are recreated on each show and cancelled together in
     * closeDetailPage.
     */
    private var fadeOutAnimator: ObjectAnimator? = null
    private var holdAnimator: ObjectAnimator? = null
    private var fadeInAnimator: ObjectAnimator? = null

    init {
        // A null placement id is ignored, so the banner keeps its previous placement; stream
        // errors are only logged.
        val dailyRewardDetailBannerDisposable = viewModel.dailyRewardDetailBannerPlacementId
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dailyRewardDetailBannerPlacementId ->
                if (dailyRewardDetailBannerPlacementId != null) {
                    detailPageBinding.buzzBannerView.placementId = dailyRewardDetailBannerPlacementId
                }
            }, { error ->
                BuzzLog.d(TAG, error.toString())
            })
        // This helper never disposes the subscription itself; its lifetime follows the fragment's
        // disposable.
        fragmentCompositeDisposable.add(dailyRewardDetailBannerDisposable)
    }

    private fun getApplicationContext(): Context =
        SelbeRenBenefitBase.getInstance().core.applicationContext

    private fun closeDetailPage() {
        // Cancelled in chain order because on Android cancelling a running animator also fires
        // onAnimationEnd. That starts the next link, which the following cancel then stops, and
        // the fade-out's end hides the tooltip.
        fadeInAnimator?.cancel()
        holdAnimator?.cancel()
        fadeOutAnimator?.cancel()
        hideNotice()
        // Pairs with the onResume call made when the sheet is shown.
        detailPageBinding.buzzBannerView.onPause()
        viewModel.onDailyRewardDetailPageCloseButtonClicked()
    }

    private fun hideNotice() {
        detailPageBinding.noticeLayout.visibility = View.GONE
    }

    fun onBackPressed() {
        val state = viewModel.state.value
        if (state is SolraTorState.ShowDailyRewardDetailPage) {
            // The notice overlay sits on the page, so the first back hides it and a second back
            // closes the page.
            if (detailPageBinding.noticeLayout.visibility == View.VISIBLE) {
                hideNotice()
            } else {
                closeDetailPage()
            }
        }
    }

    fun onDestroy() {
        // Only the banner is released here; the animators are handled by closeDetailPage and the
        // subscription by the fragment's disposable.
        detailPageBinding.buzzBannerView.onDestroy()
    }

    fun showDailyRewardDetailBottomSheet(dailyReward: DailyReward) {
        // Tapping the root closes the page; the empty listener on the notice layout below consumes
        // taps on it so they do not reach the root.
        detailPageBinding.root.setOnClickListener {
            closeDetailPage()
        }
        detailPageBinding.closeButton.setOnClickListener {
            closeDetailPage()
        }
        detailPageBinding.noticeLayout.setOnClickListener {
            // do nothing (to prevent to click on other view)
        }

        // Last link of the chain; its end sets the tooltip to GONE so it no longer takes layout
        // space.
        fadeOutAnimator = ObjectAnimator.ofFloat(detailPageBinding.tooltipMessage, "alpha", 1f, 0f).setDuration(100).apply {
            addListener(object: Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    detailPageBinding.tooltipMessage.visibility = View.GONE
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
        // Animating alpha from 1 to 1 leaves the tooltip unchanged, so this works as a 3000 ms
        // timer between fade-in and fade-out.
        holdAnimator = ObjectAnimator.ofFloat(detailPageBinding.tooltipMessage, "alpha", 1f, 1f).setDuration(3000).apply {
            addListener(object: Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    fadeOutAnimator?.start()
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
        fadeInAnimator = ObjectAnimator.ofFloat(detailPageBinding.tooltipMessage, "alpha", 0f, 1f).setDuration(100).apply {
            addListener(object: Animator.AnimatorListener {
                // The tooltip is made visible at the start so the 100 ms fade from alpha 0 can be
                // seen.
                override fun onAnimationStart(animator: Animator) {
                    detailPageBinding.tooltipMessage.visibility = View.VISIBLE
                }
                override fun onAnimationEnd(animator: Animator) {
                    holdAnimator?.start()
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }

        // A description from the reward wins. Otherwise the localized template is filled with
        // attendedDays, and Locale.US keeps the number in ASCII digits on any device locale.
        detailPageBinding.description.text = dailyReward.details.description ?: run {
            String.format(
                Locale.US,
                getApplicationContext().getString(R.string.bzv_feed_daily_reward_detail_page_description),
                dailyReward.details.attendedDays,
            )
        }
        detailPageBinding.tooltipMessage.text = dailyReward.details.tooltipMessage
        // Both init functions clear their container first, so showing the page again replaces the
        // stamps and notices instead of appending.
        initStampList(dailyReward.details.attendedDays, dailyReward.details.maxAttendableDays, dailyReward.details.rewardPointAmount)
        initNoticeList(dailyReward.details.notice)
        detailPageBinding.noticeBackButton.setOnClickListener {
            hideNotice()
        }
        detailPageBinding.tooltipButton.setOnClickListener {
            fadeInAnimator?.start()
        }
        detailPageBinding.noticeButton.setOnClickListener {
            detailPageBinding.noticeLayout.visibility = View.VISIBLE
        }
        // Resumed on every show and paused again in closeDetailPage.
        detailPageBinding.buzzBannerView.onResume()

        SolraTorPopUpViewHelper.showBottomSheetWithAnimation(fragmentBinding, detailPageBinding.root)
    }

    /**
     * Builds maxAttendableDays stamps: maxAttendableDays - 1 point stamps followed by one gift
     * stamp, with a divider between neighbours. For attendedDays 3 and max 7 there are six point
     * stamps and a gift. Stamps 0 to 2 are active, stamp 3 shows the tomorrow bubble, and seven
     * stamps with six dividers are added.
     */
    private fun initStampList(
        attendedDays: Int,
        maxAttendableDays: Int,
        rewardPoint: Int,
    ) {
        detailPageBinding.stampListLayout.removeAllViews()
        // Valid input means 1 <= attendedDays <= maxAttendableDays; on invalid input the row stays
        // empty because it was already cleared.
        if (
            !isValidAttendedDaysAndMaxAttendableDays(attendedDays, maxAttendableDays)
        ) {
            BuzzLog.d(TAG, "addStamp: invalid attendedDays($attendedDays) or maxAttendableDays($maxAttendableDays)")
            return
        }

        val stampItems = ArrayList<View>(maxAttendableDays)
        val pointText = String.format(
            Locale.US,
            getApplicationContext().getString(R.string.bzv_feed_daily_reward_detail_page_stamp_point),
            rewardPoint,
        )
        // Every stamp starts inactive with the light tint; attended ones are switched to active in
        // the later loop.
        for (i in 0 until maxAttendableDays - 1) {
            val stampItem = layoutInflater.inflate(R.layout.bzv_fragment_feed_daily_reward_detail_page_stamp_item, null)
            stampItem.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            val stampBackgroundView = stampItem.findViewById<View>(R.id.stampBackground)
            stampBackgroundView.setBackgroundResource(R.drawable.bzv_feed_daily_reward_stamp_background_inactive)
            DailyRewardThemeHelper.setTint(
                stampBackgroundView.context,
                stampBackgroundView.background,
                R.color.zenvitec_benefit_hub_brand_primary_light,
            )
            stampItem.findViewById<TextView>(R.id.pointText).apply {
                text = pointText
                setTextColor(ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_brand_primary))
            }
            stampItems.add(stampItem)
        }

        // The gift opens only when every day is attended; otherwise it keeps whatever image the
        // layout gives it.
        val isLastStampItemFull = attendedDays == maxAttendableDays
        val lastStampItem = layoutInflater.inflate(R.layout.bzv_fragment_feed_daily_reward_detail_page_stamp_item, null)
        lastStampItem.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        val stampBackgroundView = lastStampItem.findViewById<View>(R.id.stampBackground)
        stampBackgroundView.setBackgroundResource(R.drawable.bzv_feed_daily_reward_stamp_background_inactive)
        DailyRewardThemeHelper.setTint(
            stampBackgroundView.context,
            stampBackgroundView.background,
            R.color.zenvitec_benefit_hub_brand_primary_light,
        )
        lastStampItem.findViewById<TextView>(R.id.pointText).visibility = View.GONE
        lastStampItem.findViewById<ImageView>(R.id.giftIcon).visibility = View.VISIBLE
        if (isLastStampItemFull) {
            lastStampItem.findViewById<ImageView>(R.id.giftIcon).setImageResource(R.drawable.bzv_feed_daily_reward_ic_gift_open)
        }
        stampItems.add(lastStampItem)

        // attendedDays is at most maxAttendableDays, which equals stampItems.size, so indexing
        // stays in range. When every day is attended the gift stamp is activated as well.
        for (i in 0 until attendedDays) {
            stampItems[i].findViewById<View>(R.id.stampBackground).let { stampBackgroundView ->
                stampBackgroundView.setBackgroundResource(R.drawable.bzv_feed_daily_reward_stamp_background_active)
                DailyRewardThemeHelper.setTint(
                    stampBackgroundView.context,
                    stampBackgroundView.background,
                    R.color.zenvitec_benefit_hub_brand_primary,
                )
            }
            stampItems[i].findViewById<TextView>(R.id.pointText).setTextColor(
                ContextCompat.getColor(getApplicationContext(), R.color.zenvitec_benefit_hub_text_overlay),
            )
        }
        // Marks the first unattended stamp, and is skipped when all are attended, as with 7 of 7.
        if (attendedDays < stampItems.size) {
            stampItems[attendedDays].findViewById<View>(R.id.tomorrowBubble).visibility = View.VISIBLE
        }

        // Each stamp except the last is followed by a divider, so n stamps get n - 1 dividers.
        // With a maximum of 1 the sublist is empty and only the gift stamp is added.
        for (i in stampItems.subList(0, stampItems.lastIndex)) {
            detailPageBinding.stampListLayout.addView(i)

            // Add divider
            val v = View(detailPageBinding.stampListLayout.context)
            val density = getApplicationContext().resources.displayMetrics.density
            // The width is 12 dp rounded to whole pixels, so density 2.0 gives 24.5, truncated to
            // 24 px.
            val param = LinearLayout.LayoutParams((12 * density + 0.5f).toInt(), 0)
            v.layoutParams = param
            v.setBackgroundColor(ContextCompat.getColor(v.context, R.color.zenvitec_benefit_hub_brand_primary))
            detailPageBinding.stampListLayout.addView(v)
        }
        detailPageBinding.stampListLayout.addView(stampItems.last())
    }

    private fun isValidAttendedDaysAndMaxAttendableDays(
        attendedDays: Int,
        maxAttendableDays: Int,
    ): Boolean {
        // Zero or negative counts fail here, so attendedDays 0 shows no stamps at all.
        if (attendedDays < 1) {
            return false
        }
        if (maxAttendableDays < 1) {
            return false
        }
        if (attendedDays > maxAttendableDays) {
            return false
        }
        return true
    }

    private fun initNoticeList(
        noticeList: List<String>,
    ) {
        // An empty list leaves the notice container empty after this clear.
        detailPageBinding.noticeList.removeAllViews()
        for (notice in noticeList) {
            val noticeView = layoutInflater.inflate(R.layout.bzv_fragment_feed_daily_reward_detail_page_notice_item, null)
            noticeView.findViewById<TextView>(R.id.noticeItemText).text = notice
            detailPageBinding.noticeList.addView(noticeView)
        }
    }

    companion object {
        private const val TAG = "SolraTorDailyRewardDetailPageViewHelper"
    }
}
