/*
 * A FrameLayout that opens the feed when tapped. Construction reads the entry view name from the
 * layout's XML attributes and requires the feed config from SelbeRenBenefitBase. Intercepted
 * touches go to a gesture detector, and a confirmed single tap calls openFeed. openFeed launches a
 * feed navigator tagged with a custom entry point built from the view name.
 */
package com.zenvitec.selberen.benefit.presentation.feed.entrypoint

import listeners.PreDrawListener

import app.callbacks.ClickDispatcher

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.view.GestureDetectorCompat

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.presentation.feed.SelbeRenFeed
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint

class FeedEntryView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    private val preDrawListener: ViewTreeObserver.OnPreDrawListener = PreDrawListener(this, 0)

    var feedEntryViewName: String? = null
    /**
     * Gives the entry point's name only when feedEntryViewName is non-empty; a null or empty name
     * gives null.
     */
    private val customEntryPointName: String?
        get() = feedEntryViewName?.let {
            if (it.isNotEmpty()) {
                entryPoint.name
            } else {
                null
            }
        }
    /**
     * Rebuilt on every read, so it reflects the current feedEntryViewName, including changes made
     * after inflation.
     */
    private val entryPoint: EntryPoint
        get() = EntryPoint(
            type = EntryPoint.Type.CUSTOM_ENTRY_POINT,
            namePostfix = feedEntryViewName
        )
    private val feedConfig: FeedConfig

    private val gestureDetector: GestureDetectorCompat
    private val simpleGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            openFeed()
            return super.onSingleTapConfirmed(e)
        }
    }

    init {
        // Attributes resolved through the theme; the array is recycled in finally so it is
        // released even if reading fails.
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ZenvitecFeedEntryView, 0, 0)
        try {
            feedEntryViewName =
                typedArray.getString(R.styleable.ZenvitecFeedEntryView_zenvitecFeedEntryViewName)
        } finally {
            typedArray.recycle()
        }

        // Construction throws IllegalStateException when no feed config is set, and the cast fails
        // if the stored config is not a FeedConfig.
        feedConfig = (SelbeRenBenefitBase.getInstance().config.feedConfig
            ?: throw IllegalStateException("Default feed config is not set. Please set feed config using SelbeRenBenefitConfig.Builder")) as FeedConfig
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
        setOnClickListener(ClickDispatcher(this, 4))
        // simpleGestureListener is a property initializer declared above init, so it is already
        // set here.
        gestureDetector = GestureDetectorCompat(context, simpleGestureListener)
    }

    fun openFeed() = with(SelbeRenFeed.createFeedNavigator(feedConfig)) {
        // The qualified this is needed because inside with, the bare name would resolve to the
        // navigator's own entryPoint.
        entryPoint = this@FeedEntryView.entryPoint
        open(context)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Every intercepted event goes to the detector, but the parent's result is returned, so
        // children still receive the touches.
        gestureDetector.onTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    companion object {
        const val TAG: String = "FeedEntryView"
    }
}
