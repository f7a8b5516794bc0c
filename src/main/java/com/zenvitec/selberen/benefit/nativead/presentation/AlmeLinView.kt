/*
 * Shows a native ad overlay inside a ConstraintLayout that starts hidden. On the first call that
 * has a positive height, it inflates a banner or card layout from one of two ViewStubs and caches
 * four child views from that layout. Each call to showOverlayIfPossible checks the ad, unit id and
 * content, sets the description and loads the image. If any check fails it hides the view, and it
 * shows the view only after all steps succeed. Images ending in .json are played as Lottie
 * animations, other images go through Glide, and any load failure switches to a bundled default
 * animation.
 */
package com.zenvitec.selberen.benefit.nativead.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.selberen.benefit.nativead.R
import com.zenvitec.selberen.benefit.nativead.databinding.BuzzAlmeLinViewBinding
import com.zenvitec.selberen.benefit.nativead.domain.AlmeLinContent
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import app.device4.dpToPixel as dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.airbnb.lottie.LottieAnimationView

class AlmeLinView : ConstraintLayout {
    // Views
    private val binding: BuzzAlmeLinViewBinding
    /**
     * These stay null until a stub is inflated and its children are found by id.
     */
    private var overlayContentView: View? = null
    private var descriptionTextView: TextView? = null
    private var lottieView: LottieAnimationView? = null
    private var imageView: ImageView? = null

    /**
     * The view counts as initialized only when all four children were found. While any of them is
     * missing, the next call tries initialization again.
     */
    private val viewInitialized: Boolean
        get() = overlayContentView != null && descriptionTextView != null && lottieView != null && imageView != null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        binding = BuzzAlmeLinViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The view stays hidden until showOverlayIfPossible succeeds.
        visibility = GONE
    }

    fun showOverlayIfPossible(
        almeLinContent: AlmeLinContent?,
        nativeAd: NativeAd?,
        feedUnitId: String?,
        overlayClickListener: OnOverlayClickListener,
        viewHeight: Int,
    ) {
        BuzzLog.d(TRACK_DEBUG, "[Overlay] AlmeLinView showOverlayIfPossible nativeAd = ${nativeAd?.title}")
        // An empty unit id is rejected the same way as a null one.
        if (nativeAd == null || feedUnitId.isNullOrEmpty()) {
            BuzzLog.d(TRACK_DEBUG, "[Overlay] AlmeLinView showOverlayIfPossible failed. nativeAd or feedUnitId is null.")
            setOverlayGone()
            return
        }

        // This is the pixel size of the 150 dp threshold used to choose between the banner and
        // card layouts.
        val bannerHeight = dpToPx(NATIVE_OVERLAY_DEFAULT_CARD_VIEW_HEIGHT_DP, context)
        BuzzLog.d(TAG, "[Overlay] initView: ${viewHeight} bannerHeight: ${bannerHeight}")
        // The layout is chosen only on the first successful initialization, and later calls reuse
        // it even if viewHeight changes.
        if (!viewInitialized) {
            if (viewHeight <= 0) {
                BuzzLog.e(
                    TAG,
                    "[Overlay] AlmeLinView initView\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n\t" +
                            "viewHeight is invalid. viewHeight: $viewHeight\n",
                )
                BuzzLog.d(TRACK_DEBUG, "[Overlay] AlmeLinView showOverlayIfPossible failed. initView failed.")
                setOverlayGone()
                return
            } else if (viewHeight <= bannerHeight) {     // 배너 스타일 오버레이
                // A ViewStub loses its parent once inflated, and inflating it again would throw,
                // so this check stops a second inflate.
                if (binding.bannerStyleViewStub.parent != null) {
                    binding.bannerStyleViewStub.inflate()
                    BuzzLog.d(
                        TAG,
                        "[Overlay] AlmeLinView initView viewHeight: $viewHeight\n\t(id) title: (${nativeAd.id})" +
                            " ${nativeAd.title}\n\t배너 스타일 오버레이 뷰 생성\n",
                    )
                }
            } else {    // 기본 카드뷰 스타일 오버레이
                if (binding.defaultViewStub.parent != null) {
                    binding.defaultViewStub.inflate()
                    BuzzLog.d(
                        TAG,
                        "[Overlay] AlmeLinView initView viewHeight: $viewHeight\n\t(id) title: (${nativeAd.id})" +
                            " ${nativeAd.title}\n\t기본(카드뷰) 스타일 오버레이 뷰 생성\n",
                    )
                }
            }
            // The same ids are looked up whichever stub was inflated, so both layouts must provide
            // all four of them.
            overlayContentView = findViewById(R.id.overlayContentView)
            descriptionTextView = findViewById(R.id.overlayDescriptionTextView)
            lottieView = findViewById(R.id.overlayLottieView)
            imageView = findViewById(R.id.overlayImageView)
            // Only the listener passed during initialization is bound, and listeners passed in
            // later calls are ignored.
            overlayContentView?.setOnClickListener { overlayClickListener.onOverlayClick() }
        }

        // Each missing piece is turned into an exception so that one catch block logs it and hides
        // the overlay.
        try {
            if (descriptionTextView == null) {
                throw Exception("descriptionTextView is null")
            }
            // A null content or null description also throws, which hides the overlay.
            descriptionTextView?.text = almeLinContent?.description ?: throw Exception("overlayState.content.description is null")

            if (lottieView == null) {
                throw Exception("lottieView is null")
            }
            if (imageView == null) {
                throw Exception("imageView is null")
            }
            // The checks above have already ruled out null for these values.
            loadContentImage(almeLinContent!!, lottieView!!, imageView!!)
        } catch (e: Exception) {
            BuzzLog.e(TAG, "[Overlay] AlmeLinView updateVisibility. Failed to set overlay visible. ${e.message}")
            setOverlayGone()
            return
        }

        // Set only after the text and the image load have been started.
        visibility = VISIBLE
        BuzzLog.d(TAG, "[Overlay] AlmeLinView updateVisibility\n>>> OVERLAY VISIBLE <<<\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
    }

    fun setOverlayGone() {
        visibility = GONE
    }

    private fun loadContentImage(
        content: AlmeLinContent,
        lottieView: LottieAnimationView,
        imageView: ImageView,
    ) {
        // The choice rests only on the URL suffix, so a JSON URL with a query string would go to
        // Glide.
        if (content.imageUrl.endsWith(".json")) {
            imageView.visibility = View.GONE
            lottieView.visibility = View.VISIBLE
            // Playback starts only after the composition has loaded.
            lottieView.addLottieOnCompositionLoadedListener { lottieView.playAnimation() }
            lottieView.setFailureListener { showDefaultLottie() }
            // The URL is also passed as the Lottie cache key.
            lottieView.setAnimationFromUrl(content.imageUrl, content.imageUrl)
        } else {
            lottieView.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            Glide.with(context)
                .load(content.imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        BuzzLog.e(
                            TAG,
                            "[OVERLAY] Failed to load image. Use default lottie animation.",
                        )
                        showDefaultLottie()
                        // Returning false lets Glide still pass the failure on to its target as
                        // usual.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning false lets Glide put the drawable into imageView.
                        return false
                    }
                })
                .into(imageView)
        }
    }

    /**
     * Switches to the bundled raw animation. The safe calls make this a no-op on views that were
     * never found.
     */
    internal fun showDefaultLottie() {
        imageView?.visibility = GONE
        lottieView?.visibility = VISIBLE
        lottieView?.setAnimation(R.raw.zenvitec_native_overlay_default_lottie)
        lottieView?.playAnimation()
    }

    companion object {
        private const val TAG = "AlmeLinView"
        private const val TRACK_DEBUG = "TRACK_DEBUG"
        private const val NATIVE_OVERLAY_DEFAULT_CARD_VIEW_HEIGHT_DP = 150
    }
}
