/*
 * Shows a floating shortcut that fades in over the screen and opens the feed when tapped. The view
 * starts hidden and stays inert until updateNativeAd receives a non-null ad, which injects the
 * view model, navigator and unit id for that ad's unit. From then on, each base-reward-amount
 * emission from the view model reveals the overlay and records when it was shown. Window focus,
 * attach and detach start, refresh or stop that subscription, and show and click events are
 * reported to the view model.
 */
package com.zenvitec.selberen.benefit.presentation.overlay.presentation

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.selberen.benefit.nativead.R
import com.zenvitec.selberen.benefit.nativead.domain.NativeType
import com.zenvitec.selberen.benefit.presentation.SelbeRenTheme
import com.zenvitec.selberen.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.selberen.benefit.presentation.di.NativeUnitId
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.navigation.SelbeRenNavigator
import com.zenvitec.dagger.base.Injection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NativeToFeedOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var viewModel: NativeToFeedOverlayViewModel

    @NativeUnitId
    @Inject
    internal lateinit var nativeUnitId: String

    @Inject
    internal var selbeRenNavigator: SelbeRenNavigator? = null

    private val disposables = CompositeDisposable()
    /**
     * Only passed through to the show and click tracking calls; set it via setNativeType before
     * the overlay appears.
     */
    private var nativeType: NativeType = NativeType.STANDARD

    private var nativeAd: NativeAd? = null

    private val rootView: View

    private val rippleView: View
    private val popIconLayout: FrameLayout

    private val assistiveText: TextView
    private val emphasizedText: TextView
    private val notificationBadge: FrameLayout
    private val notificationBadgeText: TextView

    /**
     * Starts from the global theme; setSelbeRenTheme repaints the pop icon when it changes.
     */
    private var selbeRenTheme: SelbeRenTheme = SelbeRenTheme.globalTheme

    // Paints the pop icon as a circle in the theme's primary color
    private fun updatePopIconBackground() {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(selbeRenTheme.colorPrimary(context))
        popIconLayout.background = drawable
    }

    /**
     * Both conditions are required: a visible badge with blank text, or text in a hidden badge,
     * counts as not shown.
     */
    fun isNotificationBadgeShown(): Boolean =
        notificationBadge.visibility == View.VISIBLE && notificationBadgeText.text.isNotBlank()

    init {
        rootView = inflate(context, R.layout.bzv_view_native_to_feed_overlay, this)

        rippleView = rootView.findViewById(R.id.nativeToFeedOverlayRippleView)
        popIconLayout = rootView.findViewById(R.id.nativeToFeedOverlayPopIconLayout)
        assistiveText = rootView.findViewById(R.id.nativeToFeedOverlayAssistiveText)
        emphasizedText = rootView.findViewById(R.id.nativeToFeedOverlayEmphasizedText)
        notificationBadge = rootView.findViewById(R.id.nativeToFeedOverlayNotificationBadge)
        notificationBadgeText = rootView.findViewById(R.id.nativeToFeedOverlayNotificationBadgeText)

        updatePopIconBackground()

        // Hidden until the first base-reward emission calls showOverlay.
        visibility = View.GONE
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Guards the lateinit view model, which is unset until updateNativeAd injects it, so
        // reading it earlier would throw.
        if (!isInitialized) return

        // Losing focus, or an ad the view model rejects, clears the view model and hides the
        // overlay, fading out only if it was visible.
        if (hasWindowFocus && viewModel.canUseNativeToFeedOverlay(nativeAd)) {
            viewModel.updateBaseRewardAmount()
        } else {
            viewModel.clear()
            if (visibility == View.VISIBLE) {
                startAnimation(AnimationUtils.loadAnimation(context, R.anim.zenvitec_fade_out_medium))
            }
            visibility = View.GONE
        }
    }

    fun setSelbeRenTheme(selbeRenTheme: SelbeRenTheme) {
        this.selbeRenTheme = selbeRenTheme
        updatePopIconBackground()
    }

    fun setFeedLink(selbeRenNavigator: SelbeRenNavigator?) {
        // The navigator is also an injected field, so a later injection in updateNativeAd can
        // replace the value set here.
        this.selbeRenNavigator = selbeRenNavigator
    }

    fun setNativeType(nativeType: NativeType) {
        this.nativeType = nativeType
    }

    fun updateNativeAd(nativeAd: NativeAd?) {
        // Injection runs only for a new unit: passing the same unit id again, or null, just stores
        // the reference and keeps the current subscription and click listener.
        if (nativeAd != null && nativeAd.unitId != this.nativeAd?.unitId) {
            (Injection.providerMap["SelbeRenBenefit"] as NativeComponentProvider)
                .getNativeComponent(nativeAd.unitId)
                .inject(this)

            // Drops the subscription to the previous view model before subscribing to the newly
            // injected one, so only one stream drives the overlay.
            disposables.clear()

            subscribeBaseRewardAmount()

            // The click listener is attached only after injection, so taps before an ad arrives do
            // nothing.
            rippleView.setOnClickListener {
                gotoFeed()
            }
        }
        this.nativeAd = nativeAd
    }

    private fun subscribeBaseRewardAmount() {
        viewModel.getBaseRewardAmount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    showOverlay()
                    viewModel.updateLastShownTimestamp()
                },
                { }
            )
            .addTo(disposables)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInitialized) {
            // Clearing first stops a second subscription when updateNativeAd already subscribed
            // before the view was attached.
            disposables.clear()
            subscribeBaseRewardAmount()
        }
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    private fun showOverlay() {
        val alreadyShown = visibility == View.VISIBLE

        visibility = VISIBLE

        // Only a change from hidden to visible fades in; later emissions keep it visible without
        // replaying the animation, but still track a show event.
        if (!alreadyShown) {
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.zenvitec_fade_in_medium))
        }

        viewModel.trackShowEvent(isNotificationBadgeShown(), nativeType)
    }

    private fun gotoFeed() {
        (context as? Activity)?.let {
            selbeRenNavigator?.startFeedActivity(it)
        }
        viewModel.trackClickEvent(isNotificationBadgeShown(), nativeType)
    }

    /**
     * Only checks the view model; the other injected fields are set by the same inject call.
     */
    private val isInitialized get() = this::viewModel.isInitialized

    companion object
}
