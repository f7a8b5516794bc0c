/*
 * Renders a scratch-lottery card as a result layer with an optional scratch overlay on top. Each
 * render first removes the previous children, touch listener and subscriptions, so the view can be
 * rendered again for a new component. For an idle component an overlay covers the result. If the
 * component is scratchable, the overlay's revealed-percent stream is observed on the main thread,
 * and past the threshold the overlay reveals, the done URL is sent to the action listener and a
 * scratch-end event is tracked. Subscriptions are also cleared when the view leaves the window.
 */
package com.zenvitec.booster.internal.feature.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.scratch.ScratchBackView
import com.zenvitec.booster.internal.feature.campaign.presentation.scratch.ScratchOverlayView
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.lorsatra.wplay.party.view.SwitchTouchListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
internal class ScratchLotteryComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attributeSet, defStyleAttr), ComponentView {

    private val backView = ScratchBackView(context)
    private val disposables = CompositeDisposable()
    /**
     * Guards the reveal so the action and the tracking event fire at most once per overlay; it is
     * set to false only when an idle component adds an overlay.
     */
    private var revealed = true

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the percent stream from calling into the overlay or the listener after detach;
        // clear keeps the container usable if the view is rendered again later.
        disposables.clear()
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Any other component type fails the whole render instead of drawing part of the card.
        if (component !is ScratchLotteryComponent) {
            throw Exception("ScratchyLotteryComponentView needs ScratchLotteryComponent")
        }

        if (layoutParams != null) this.layoutParams = layoutParams
        // Resets children, touch handling and subscriptions from an earlier render so overlays do
        // not stack and an old stream cannot fire.
        removeAllViews()
        setOnTouchListener(null)
        disposables.clear()

        // set Back view
        val resultLayoutParams = layoutParams?.let {
            // Both layers share these params: the given width and a fixed height of 80 converted
            // by toPxInt. With null layoutParams both children use default params.
            LayoutParams(layoutParams.width, 80.toPxInt(context))
        }

        backView.renderView(
            rewardText = component.resultText,
            brandColorTheme = brandColorTheme
        )
        // The same backView instance is kept across renders and is re-added here after
        // removeAllViews.
        if (resultLayoutParams != null) addView(backView, resultLayoutParams) else addView(backView)

        // Any state other than IDLE shows only the result layer, with no overlay and no touch
        // listener.
        if (component.state == ScratchLotteryComponent.State.IDLE) {
            val scratchOverlayView = ScratchOverlayView(context)
            revealed = false

            // Added after backView, so the RelativeLayout draws it on top of the result.
            if (resultLayoutParams != null) addView(scratchOverlayView, resultLayoutParams) else addView(scratchOverlayView)

            if (component.scratchable) {
                // Reveal once enough of the overlay has been scratched off
                disposables.add(
                    scratchOverlayView.revealedPercent()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { percent ->
                                if (percent != null && percent >= 0.2) {
                                    // The stream can keep emitting above the threshold, so this
                                    // flag blocks repeated callbacks.
                                    if (!revealed) {
                                        scratchOverlayView.reveal()
                                        revealed = true
                                        actionListener?.onAction(action = ComponentView.Action.FetchUrl(component.doneUrl))

                                        UserEventTracker.track(UserEventType.SCRATCH_LOTTERY_SCRATCH_END)
                                    }
                                }
                            },
                            {
                                // errors are ignored
                            },
                        )
                )
                // Scratching is enabled only after the subscription is in place.
                scratchOverlayView.scratchable = true
            } else {
                // A non-scratchable idle card keeps its overlay, and touches on the whole
                // container go to SwitchTouchListener.
                setOnTouchListener(SwitchTouchListener(2, actionListener, component))
            }
        }
    }

    companion object
}
