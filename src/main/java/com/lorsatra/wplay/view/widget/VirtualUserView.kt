/*
 * Displays one virtual-user profile tile: the thumbnail layout is inflated into this
 * ConstraintLayout, and setData picks the icon, placeholder image, name, name margin, click
 * handler and pairs of active and dimmed alphas from the user's type, lock and restriction flags,
 * sizeMode and viewMode. updateAlphas then applies the first or second value of each pair
 * depending on touch mode and focus, and runs again on every focus or touch-mode change. sizeMode
 * and viewMode must be set before setData, since setData reads them. A pulsing placeholder
 * animator made by setData is started on attach and cancelled on detach or by the next setData.
 */
package com.lorsatra.wplay.view.widget

import app.analytics.TrackingEvent
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorsatra.domain.user.entity.VirtualUser
import app.binding2.ThumbnailItemBinding
import app.player.endcard.ClickDispatcher
import app.ui.common.AppResourceUtils
import com.lorsatra.wplay.R
import app.passcode.ui.ViewUtil2 as ViewUtil

class VirtualUserView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener, ViewTreeObserver.OnTouchModeChangeListener {

    /**
     * The ordinal of SizeMode is read from styled attribute index 0, so the order TV, LARGE, SMALL
     * maps to the integers 0, 1 and 2.
     */
    enum class SizeMode { TV, LARGE, SMALL }
    enum class ViewMode { NORMAL, EDITABLE }

    var virtualUserClickListener: VirtualUserClickListener? = null
    /**
     * locked, restricted and userType are written only by setData and read by updateAlphas.
     */
    internal var locked: Boolean = false
    private var restricted: Boolean = false
    internal var userType: VirtualUser.VirtualUserType? = null
    var sizeMode: SizeMode = SizeMode.LARGE
    var viewMode: ViewMode = ViewMode.NORMAL

    /**
     * Each pair is (active alpha, dimmed alpha); setData replaces these per mode, so the initial
     * values only apply if focus or touch mode changes before the first setData.
     */
    private var thumbnailAlphas: Pair<Float, Float> = 1f to 0.25f
    private var nameAlphas: Pair<Float, Float> = 1f to 0.32f
    /**
     * setData resets this to fully opaque on each call; only a TV-size ADD tile gets a dimmed icon
     * value.
     */
    private var iconAlphas: Pair<Float, Float> = 1f to 1f
    /**
     * Computed once at construction: screen width in pixels against 720 dp in pixels, so at
     * density 2 the threshold is 1440 px.
     */
    private val largeScreen = ViewUtil.getScreenWidthPixels(context) >= ViewUtil.convertDpToPixel(context, 720f)
    /**
     * Inflated with this view as parent, so the thumbnail, icon, name and border views become
     * children of the tile.
     */
    private val binding: ThumbnailItemBinding = ThumbnailItemBinding.inflate(LayoutInflater.from(context), this)
    private var tooltipAnimator: ObjectAnimator? = null

    init {
        onFocusChangeListener = this
        if (attrs != null) {
            // Attributes are read by index: index 1 is the name text size and index 0 is the size
            // mode.
            val it = context.obtainStyledAttributes(attrs, R.styleable.VirtualUserView)
            // A default of 0 means the attribute is absent, so the layout's own text size is kept.
            val textSizePx = it.getDimensionPixelSize(1, 0)
            if (textSizePx > 0) {
                binding.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat())
            }

            // With no attribute the current ordinal is kept, which leaves LARGE.
            sizeMode = SizeMode.values()[it.getInt(0, sizeMode.ordinal)]

            // Recycled only after both reads, because the typed array can't be used afterwards.
            it.recycle()
        }
    }

    /**
     * Chooses one of three states: touch mode, keyboard or remote focus, or neither. Only the
     * focus state shows the border, and the unfocused non-touch state dims every part, including
     * the icon.
     */
    private fun updateAlphas() {
        var thumbnailAlpha = 0f
        var nameAlpha = 0f
        var iconAlpha = 0f
        var focused = false

        if (isInTouchMode) {
            when (viewMode) {
                ViewMode.NORMAL -> {
                    nameAlpha = nameAlphas.first
                    // In touch mode, an ADD tile and a locked tile keep a full thumbnail, even
                    // when restricted. Only a restricted, unlocked tile is dimmed; for example, on
                    // a non-TV size it gets 0.3 while the name stays at 1.
                    thumbnailAlpha = if (userType == VirtualUser.VirtualUserType.ADD) {
                        thumbnailAlphas.first
                    } else if (locked) {
                        thumbnailAlphas.first
                    } else {
                        if (restricted) thumbnailAlphas.second else thumbnailAlphas.first
                    }
                }
                ViewMode.EDITABLE -> {
                    // In edit mode every tile except ADD is dimmed in touch mode.
                    if (userType == VirtualUser.VirtualUserType.ADD) {
                        thumbnailAlpha = thumbnailAlphas.first
                        nameAlpha = nameAlphas.first
                    } else {
                        thumbnailAlpha = thumbnailAlphas.second
                        nameAlpha = nameAlphas.second
                    }
                }
            }

            iconAlpha = iconAlphas.first
        } else if (hasFocus()) {
            focused = true
            if (userType == VirtualUser.VirtualUserType.ADD) {
                thumbnailAlpha = thumbnailAlphas.first
                nameAlpha = nameAlphas.first
            } else if (viewMode == ViewMode.EDITABLE || restricted) {
                thumbnailAlpha = thumbnailAlphas.second
                nameAlpha = nameAlphas.second
            } else {
                thumbnailAlpha = thumbnailAlphas.first
                nameAlpha = nameAlphas.first
            }

            iconAlpha = iconAlphas.first
        } else {
            thumbnailAlpha = thumbnailAlphas.second
            nameAlpha = nameAlphas.second
            iconAlpha = iconAlphas.second
        }

        binding.thumbnail.alpha = thumbnailAlpha
        binding.iconView.alpha = iconAlpha
        binding.name.alpha = nameAlpha
        binding.thumbnailBorder.visibility = if (focused) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val observer: ViewTreeObserver? = viewTreeObserver
        // A dead observer throws on add or remove, hence the isAlive check.
        if (observer?.isAlive == true) observer.addOnTouchModeChangeListener(this)
        // Restarts a tooltip pulse that was cancelled when the view detached.
        tooltipAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val observer: ViewTreeObserver? = viewTreeObserver
        if (observer?.isAlive == true) observer.removeOnTouchModeChangeListener(this)
        tooltipAnimator?.cancel()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        updateAlphas()
    }

    override fun onTouchModeChanged(isInTouchMode: Boolean) {
        updateAlphas()
    }

    fun setData(data: VirtualUser?, where: String?) {
        // A null user gives no type, not locked or restricted, no icon and a null name.
        userType = data?.type
        locked = data != null && data.isLocked
        restricted = data != null && data.isRestricted

        iconAlphas = 1f to 1f

        var thumb = 0
        var icon = 0

        // Only an ADD user sets a placeholder thumb here; other users keep the current image until
        // the photo load below.
        if (data?.type == VirtualUser.VirtualUserType.ADD) {
            when (sizeMode) {
                SizeMode.TV -> {
                    thumb = R.drawable.client_ic_applets_tv_img_profile
                    icon = R.drawable.client_ic_applets_tv_profile_add
                }
                SizeMode.LARGE -> {
                    icon = if (largeScreen)
                        R.drawable.client_ic_applets_profile_add_photo_large
                    else
                        R.drawable.client_ic_applets_profile_add_photo_regular
                    thumb = R.drawable.client_ic_applets_img_profile
                }
                SizeMode.SMALL -> {
                    icon = R.drawable.client_ic_applets_profile_add_photo_small
                    thumb = R.drawable.client_ic_applets_img_profile
                }
            }
        }

        when (viewMode) {
            ViewMode.NORMAL -> {
                // Restriction is checked before lock, so a restricted and locked user shows the
                // lock icon, not the profile-lock icon. These icons also replace any ADD icon
                // chosen above.
                when {
                    data?.isRestricted == true -> {
                        icon = R.drawable.client_ic_lock
                        when (sizeMode) {
                            SizeMode.TV -> {}
                            SizeMode.LARGE -> {
                                if (!largeScreen) {
                                    icon = R.drawable.client_ic_lock_small
                                }
                            }
                            SizeMode.SMALL -> {
                                icon = R.drawable.client_ic_lock_super_small
                            }
                        }
                    }
                    data?.isLocked == true -> {
                        icon = R.drawable.client_ic_profile_lock
                        when (sizeMode) {
                            SizeMode.TV -> {}
                            SizeMode.LARGE -> {
                                if (!largeScreen) {
                                    icon = R.drawable.client_ic_profile_lock_small
                                }
                            }
                            SizeMode.SMALL -> {
                                icon = R.drawable.client_ic_profile_lock_super_small
                            }
                        }
                    }
                }
                // At TV size the dimmed values differ, with 0.35 for ADD and 0.25 otherwise. At
                // other sizes the name pair is 1 to 1, so the name never dims outside TV size.
                when (sizeMode) {
                    SizeMode.TV -> {
                        thumbnailAlphas = if (data?.type == VirtualUser.VirtualUserType.ADD) {
                            1f to 0.35f
                        } else {
                            1f to 0.25f
                        }
                        nameAlphas = 1f to 0.33f
                        if (data?.type == VirtualUser.VirtualUserType.ADD)
                            iconAlphas = 1f to 0.35f
                    }
                    else -> {
                        thumbnailAlphas = 1f to 0.3f
                        nameAlphas = 1f to 1f
                    }
                }
            }
            ViewMode.EDITABLE -> {
                // The edit icon is chosen by screen width alone, whatever the sizeMode. Other
                // types keep the icon picked earlier, or none.
                if (data?.type == VirtualUser.VirtualUserType.NORMAL || data?.type == VirtualUser.VirtualUserType.VIRTUAL) {
                    icon = if (largeScreen)
                        R.drawable.client_ic_edit_profile_edit
                    else
                        R.drawable.client_ic_edit_profile_edit_small
                }
                when (sizeMode) {
                    SizeMode.TV -> {
                        thumbnailAlphas = 1f to 0.25f
                        nameAlphas = 1f to 0.33f
                    }
                    else -> {
                        thumbnailAlphas = 1f to 0.3f
                        nameAlphas = 1f to 1f
                    }
                }
            }
        }

        // An icon resource of 0 means no icon applies, so the icon view is hidden rather than left
        // showing an older image.
        if (icon != 0) {
            binding.iconView.setImageResource(icon)
            binding.iconView.visibility = View.VISIBLE
        } else
            binding.iconView.visibility = View.GONE

        if (thumb != 0) binding.thumbnail.setImageResource(thumb)

        // Pulse the thumbnail placeholder color while the tooltip is active
        tooltipAnimator?.cancel()
        tooltipAnimator = null
        if (data?.isTooltipActivate == true) {
            // The oval's color pulses between white 5 and white 15, 600 ms each way, reversing
            // forever. The animator is kept so the next setData call or a detach can cancel it.
            val gradientDrawable = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // The start color equals the animator's first value, so the pulse begins without a
                // jump.
                setColor(AppResourceUtils.getColor(context, R.color.client_dm_white_5))
            }
            binding.thumbnail.setImageDrawable(gradientDrawable)
            val colorAnimation: ObjectAnimator = ObjectAnimator.ofObject(
                gradientDrawable,
                "color",
                ArgbEvaluator(),
                AppResourceUtils.getColor(context, R.color.client_dm_white_5),
                AppResourceUtils.getColor(context, R.color.client_dm_white_15)
            ).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 600
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
            }
            colorAnimation.start()
            tooltipAnimator = colorAnimation
        }

        if (data?.type == VirtualUser.VirtualUserType.ADD) {
            binding.name.setText(R.string.client_add_profile)
        } else {
            binding.name.text = data?.name
        }

        val nameMargin = when (sizeMode) {
            SizeMode.TV -> R.dimen.client_profile_name_margin_tv
            SizeMode.LARGE -> R.dimen.client_profile_name_margin_large
            SizeMode.SMALL -> R.dimen.client_profile_name_margin_small
        }

        // If the name's layout params aren't margin params, the margin step is skipped.
        val layoutParam = binding.name.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParam?.topMargin = context.resources.getDimensionPixelSize(nameMargin)

        // userType was set from data at the top, so this is the same ADD test as above.
        if (userType != VirtualUser.VirtualUserType.ADD) {
            binding.thumbnail.load(data?.photo?.properLargeImage)
        }

        // A new dispatcher is made on each call with the current where tag and user.
        setOnClickListener(ClickDispatcher(this, where, 0, data))

        // Runs last because it needs the flags and alpha pairs set above.
        updateAlphas()
    }

    /**
     * A later setData doesn't reset this size.
     */
    fun setNameTextSize(px: Float) {
        binding.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, px)
    }

    /**
     * Each callback receives a where tag and the user, which may be null.
     */
    interface VirtualUserClickListener {
        fun onNormalClick(where: String?, data: VirtualUser?)
        fun onEditClick(where: String?, data: VirtualUser?)
        fun onAddClick(where: String?, data: VirtualUser?)
        fun onLockedClick(where: String?, data: VirtualUser?)
        fun sendEvent(where: String?, data: VirtualUser?, event: TrackingEvent?)
    }
}
