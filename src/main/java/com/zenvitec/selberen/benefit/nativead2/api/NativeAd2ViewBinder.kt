/*
 * Holds one set of ad views and forwards listener registration, bind, unbind and dispose to an
 * internal pool, each tagged with an integer adKey that defaults to 0. The nested Builder collects
 * the views and requires six of them. Its build method wraps the views into components, creates a
 * new NativeAd2Pool for the unit id and attaches the binder to it with key 0. setPool can later
 * move the binder's view models into another pool. Every forwarding call reads internalPool, so
 * setPool must run first; binders from build already have a pool.
 */
package com.zenvitec.selberen.benefit.nativead2.api

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zenvitec.selberen.benefit.nativead2.internal.presentation.NativeAd2PoolInternal
import com.zenvitec.selberen.benefit.nativead2.internal.presentation.NativeAd2ViewComponents
import com.zenvitec.selberen.benefit.presentation.theme.CtaView
import com.zenvitec.selberen.benefit.presentation.media.MediaView

class NativeAd2ViewBinder private constructor(private val components: NativeAd2ViewComponents) {

    /**
     * Set only by setPool; reading it before the first setPool throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var internalPool: NativeAd2PoolInternal

    /**
     * On the first call it only stores the pool, with no capacity check. On later calls the
     * current pool is asked to move its view models for adKey into the target pool, and then the
     * target replaces it.
     */
    fun setPool(adKey: Int, pool: NativeAd2Pool) {
        if (isInitialized()) {
            // Compared with ==, so a pool equal to the current one returns early without any move
            // or capacity check.
            if (internalPool == pool.internalPool) {
                // do nothing.
                return
            }

            // The count is read on the target pool. Once it holds 10 or more view models, joining
            // it throws, and nothing has been moved yet.
            if (pool.internalPool.viewModelsSize >= 10) {
                throw Exception("The pool is full. You can set up to 10 NativeAd2ViewBinder in that pool.")
            }

            // The move must run before the reassignment below, because it is called on the old
            // pool.
            internalPool.moveViewModelsTo(adKey, pool.internalPool)
        }
        internalPool = pool.internalPool
    }

    /**
     * JvmOverloads gives Java callers an overload without adKey, which uses key 0; the same holds
     * for the methods below.
     */
    @JvmOverloads
    fun addNativeAd2StateChangedListener(
        nativeAd2StateChangedListener: NativeAd2StateChangedListener,
        adKey: Int = 0
    ) = apply {
        internalPool.addNativeAd2StateChangedListener(adKey, nativeAd2StateChangedListener)
    }

    @JvmOverloads
    fun removeNativeAd2StateChangedListener(
        nativeAd2StateChangedListener: NativeAd2StateChangedListener,
        adKey: Int = 0
    ) = apply {
        internalPool.removeNativeAd2StateChangedListener(adKey, nativeAd2StateChangedListener)
    }

    @JvmOverloads
    fun addNativeAd2EventListener(
        nativeAd2EventListener: NativeAd2EventListener,
        adKey: Int = 0
    ) = apply {
        internalPool.addNativeAd2EventListener(adKey, nativeAd2EventListener)
    }

    @JvmOverloads
    fun removeNativeAd2EventListener(
        nativeAd2EventListener: NativeAd2EventListener,
        adKey: Int = 0
    ) = apply {
        internalPool.removeNativeAd2EventListener(adKey, nativeAd2EventListener)
    }

    @JvmOverloads
    fun bind(
        adKey: Int = 0
    ) {
        internalPool.bind(adKey, components)
    }

    @JvmOverloads
    fun unbind(
        adKey: Int = 0
    ) {
        internalPool.unbind(adKey, components)
    }

    /**
     * Disposes the views' components first and then the pool this binder currently points to.
     */
    fun dispose() {
        components.dispose()
        internalPool.dispose()
    }

    /**
     * Checks the lateinit property through a property reference, so setPool can test it without
     * triggering the uninitialized-access exception.
     */
    private fun isInitialized(): Boolean = this::internalPool.isInitialized

    companion object

    /**
     * Each setter keeps only the last value passed, and each returns the builder for chaining.
     */
    class Builder {
        private var nativeAd2View: NativeAd2View? = null
        private var mediaView: MediaView? = null
        private var ctaView: CtaView? = null
        private var titleTextView: TextView? = null
        private var descriptionTextView: TextView? = null
        private var iconImageView: ImageView? = null
        private var almeLinViewLayout: ViewGroup? = null
        private var sponsoredLayout: ViewGroup? = null
        /**
         * build passes this list object itself into the components, and addClickableView keeps
         * duplicates.
         */
        private val clickableViews: ArrayList<View> = ArrayList()

        fun nativeAd2View(nativeAd2View: NativeAd2View) = apply {
            this.nativeAd2View = nativeAd2View
        }

        fun mediaView(mediaView: MediaView) = apply {
            this.mediaView = mediaView
        }

        fun ctaView(ctaView: CtaView) = apply {
            this.ctaView = ctaView
        }

        fun titleTextView(titleTextView: TextView) = apply {
            this.titleTextView = titleTextView
        }

        fun descriptionTextView(descriptionTextView: TextView) = apply {
            this.descriptionTextView = descriptionTextView
        }

        fun iconImageView(iconImageView: ImageView) = apply {
            this.iconImageView = iconImageView
        }

        fun almeLinViewLayout(almeLinViewLayout: ViewGroup) = apply {
            this.almeLinViewLayout = almeLinViewLayout
        }

        fun sponsoredLayout(sponsoredLayout: ViewGroup) = apply {
            this.sponsoredLayout = sponsoredLayout
        }

        fun addClickableView(view: View) = apply {
            this.clickableViews.add(view)
        }

        /**
         *
         * Create a NativeAd2ViewBinder instance for the NativeAd2View that you have inflated.
         * This method creates a NativeAd2Pool with unitId and a NativeAd2ViewBinder for the specified view components.
         *
         * @param unitId The placement unitId for this NativeAd2.
         * @return The NativeAd2ViewBinder created for the component-based NativeAd2.
         */
        fun build(unitId: String): NativeAd2ViewBinder {
            // The required views are checked in this order, and the first missing one throws. For
            // example, with both MediaView and CtaView unset, the message is "MediaView is not
            // bound."
            val targetNativeAd2View = nativeAd2View ?: throw Exception("NativeAd2View is not bound.")
            val targetMediaView = mediaView ?: throw Exception("MediaView is not bound.")
            val targetCtaView = ctaView ?: throw Exception("CtaView is not bound.")
            val targetTitleTextView = titleTextView ?: throw Exception("TitleTextView is not bound.")
            val targetDescriptionTextView = descriptionTextView ?: throw Exception("DescriptionTextView is not bound.")
            val targetIconImageView = iconImageView ?: throw Exception("IconImageView is not bound.")
            // These two layouts are optional and go into the components as null when not set.
            val targetAlmeLinViewLayout = almeLinViewLayout
            val targetSponsoredLayout = sponsoredLayout
            val targetClickableViews = clickableViews

            val components = NativeAd2ViewComponents(
                nativeAd2View = targetNativeAd2View,
                mediaView = targetMediaView,
                ctaView = targetCtaView,
                titleTextView = targetTitleTextView,
                descriptionTextView = targetDescriptionTextView,
                iconImageView = targetIconImageView,
                customAlmeLinViewLayout = targetAlmeLinViewLayout,
                sponsoredLayout = targetSponsoredLayout,
                clickableViews = targetClickableViews
            )
            val nativeAd2ViewBinder = NativeAd2ViewBinder(components)
            // Each build creates its own pool, so two binders built for the same unitId share
            // nothing until setPool joins them.
            val pool = NativeAd2Pool(unitId)
            // internalPool is still unset here, so this call only stores the pool under key 0.
            nativeAd2ViewBinder.setPool(0, pool)
            return nativeAd2ViewBinder
        }
    }
}
