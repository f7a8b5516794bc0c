/*
 * Shows gifticons as cards in a RecyclerView, each card styled by its state and by the brand color
 * theme. Callers pass the list and the theme together through submitList, which stores the theme
 * and hands the list to ListAdapter's diffing. The diff callback decides which rows are rebound.
 * Each view holder keeps the gifticon it last bound, so its single click listener, set once at
 * creation, can forward only Idle items to onClickIdleItem.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstItemGifticonBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon

/**
 * Invoked only when the tapped row's bound gifticon is in the Idle state at tap time; taps on rows
 * in other states are ignored.
 */
class GifticonListAdapter(internal val onClickIdleItem: (gifticon: Gifticon) -> Unit) :
    ListAdapter<Gifticon, GifticonListAdapter.GifticonViewHolder>(diffUtil) {
    /**
     * Read by every bind. It keeps the config default until the first submitList call that passes
     * a theme.
     */
    private var brandColorTheme = BuzzBoosterConfig.default.brandColorTheme // Set default value

    fun submitList(
        gifticons: List<Gifticon>?,
        brandColorTheme: BrandColorTheme,
    ) {
        // The theme is stored before the list is submitted, so rows bound from this submission use
        // it. The diff compares only gifticons, so rows whose gifticon did not change are not
        // rebound and keep the colors they were drawn with.
        this.brandColorTheme = brandColorTheme
        super.submitList(gifticons)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GifticonViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = BstItemGifticonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GifticonViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: GifticonViewHolder,
        position: Int,
    ) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    inner class GifticonViewHolder(val binding: BstItemGifticonBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The gifticon last passed to bind, or null before the first bind. The click listener
         * reads it at tap time, so a recycled holder acts on its current item.
         */
        internal var gifticon: Gifticon? = null

        init {
            // Set once per holder, since the holder is reused for many items.
            binding.root.setBackgroundResource(R.drawable.bst_shape_rect_border)
            binding.root.setOnClickListener {
                // A null gifticon, or any state other than Idle, ends the click here.
                if ((gifticon?.state is Gifticon.State.Idle).not()) return@setOnClickListener

                gifticon?.let { onClickIdleItem(it) }
            }
        }

        /**
         * Assumes the CardView's background is a GradientDrawable; any other drawable type throws
         * ClassCastException here.
         */
        private fun CardView.setCardFillColor(
            @ColorInt color: Int,
        ) {
            (background as GradientDrawable).apply {
                // mutate() gives this view its own drawable state, so changing the color does not
                // alter other views built from the same drawable resource.
                mutate()
                setColor(color)
            }
        }

        private fun CardView.setCardStrokeColor(
            @ColorInt color: Int,
        ) {
            (background as GradientDrawable).apply {
                mutate()
                // The stroke width is 2 pixels. Passing Color.TRANSPARENT keeps that width but
                // hides the border.
                setStroke(2, color)
            }
        }

        fun bind(gifticon: Gifticon) {
            this.gifticon = gifticon

            binding.titleTextView.text = gifticon.title

            // Colors are resolved on every bind from the current theme and resources, so a theme
            // set by submitList applies to each row bound afterwards.
            val primaryColor = brandColorTheme.getPrimaryColor(binding.root.context)
            val secondaryVariantColor = brandColorTheme.getSecondaryVariantColor(binding.root.context)
            val textDefaultColor = ContextCompat.getColor(binding.root.context, R.color.bst_text_default)
            val textSupportiveColor = ContextCompat.getColor(binding.root.context, R.color.bst_text_supportive)
            val subtleColor = ContextCompat.getColor(binding.root.context, R.color.bst_background_subtle)
            val textSubtleColor = ContextCompat.getColor(binding.root.context, R.color.bst_text_subtle)
            val dividerColor = ContextCompat.getColor(binding.root.context, R.color.bst_background_subtle)
            val backgroundColor = ContextCompat.getColor(binding.root.context, R.color.bst_background_default)

            val resources = binding.root.resources
            // The Canceled branch dims the icon to 0.3. Resetting the alpha here stops a recycled
            // holder from carrying that dimming into another state.
            binding.iconImageView.alpha = 1f

            // Every branch sets the same views: tag text and colors, title color, date, icon,
            // tint, divider, stroke, fill and icon text. Nothing from the previous item's state
            // survives recycling, and a new state must set all of these too.
            when (gifticon.state) {
                is Gifticon.State.Published -> {
                    // Published: outlined in the primary color on the default background, with the
                    // date shown through the expired-date template and a barcode icon.
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_published)
                    binding.tagTextView.setTextColor(primaryColor)
                    binding.tagView.setCardBackgroundColor(secondaryVariantColor)
                    binding.titleTextView.setTextColor(textDefaultColor)
                    binding.limitDateTextView.text = resources.getString(R.string.bst_gifticon_expired_date, gifticon.date)
                    binding.limitDateTextView.setTextColor(textSupportiveColor)
                    binding.iconImageView.setImageResource(R.drawable.bst_ic_barcode)
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(textSubtleColor))
                    binding.dividerView.setBackgroundColor(dividerColor)
                    binding.rootView.setCardStrokeColor(primaryColor)
                    binding.rootView.setCardFillColor(backgroundColor)
                    binding.iconTextView.setText(R.string.bst_gifticon_show)
                    binding.iconTextView.setTextColor(textSubtleColor)
                }
                is Gifticon.State.Idle -> {
                    // Idle: no border and filled with the secondary variant color. The date uses
                    // the publishable-date template, with an arrow icon and primary-colored action
                    // text.
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_idle)
                    binding.tagTextView.setTextColor(primaryColor)
                    binding.tagView.setCardBackgroundColor(backgroundColor)
                    binding.titleTextView.setTextColor(textDefaultColor)
                    binding.limitDateTextView.setTextColor(textSupportiveColor)
                    binding.limitDateTextView.text = resources.getString(R.string.bst_gifticon_publishable_date, gifticon.date)
                    binding.iconImageView.setImageResource(R.drawable.bst_ic_arrow_down)
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(primaryColor))
                    binding.dividerView.setBackgroundColor(backgroundColor)
                    binding.rootView.setCardStrokeColor(Color.TRANSPARENT)
                    binding.rootView.setCardFillColor(secondaryVariantColor)
                    binding.iconTextView.setText(R.string.bst_gifticon_publish)
                    binding.iconTextView.setTextColor(primaryColor)
                }
                is Gifticon.State.Used -> {
                    // Used shows the bare date string, without a template, in muted colors with
                    // the check icon.
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_used)
                    binding.tagTextView.setTextColor(textSupportiveColor)
                    binding.tagView.setCardBackgroundColor(Color.WHITE)
                    binding.titleTextView.setTextColor(textSupportiveColor)
                    binding.limitDateTextView.setTextColor(textSupportiveColor)
                    binding.limitDateTextView.text = gifticon.date
                    binding.iconImageView.setImageResource(R.drawable.bst_ic_check)
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(textSupportiveColor))
                    binding.dividerView.setBackgroundColor(backgroundColor)
                    binding.rootView.setCardStrokeColor(Color.TRANSPARENT)
                    binding.rootView.setCardFillColor(subtleColor)
                    binding.iconTextView.setText(R.string.bst_gifticon_used)
                    binding.iconTextView.setTextColor(textSupportiveColor)
                }
                is Gifticon.State.Expired -> {
                    // Expired shares the muted look of Used, but formats the date with the
                    // expired-date template and uses the barcode icon.
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_expired)
                    binding.tagTextView.setTextColor(textSupportiveColor)
                    binding.tagView.setCardBackgroundColor(Color.WHITE)
                    binding.titleTextView.setTextColor(textSupportiveColor)
                    binding.limitDateTextView.setTextColor(textSupportiveColor)
                    binding.limitDateTextView.text = resources.getString(R.string.bst_gifticon_expired_date, gifticon.date)
                    binding.iconImageView.setImageResource(R.drawable.bst_ic_barcode)
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(textSupportiveColor))
                    binding.dividerView.setBackgroundColor(backgroundColor)
                    binding.rootView.setCardStrokeColor(Color.TRANSPARENT)
                    binding.rootView.setCardFillColor(subtleColor)
                    binding.iconTextView.setText(R.string.bst_gifticon_expired)
                    binding.iconTextView.setTextColor(textSupportiveColor)
                }
                is Gifticon.State.Canceled -> {
                    // Canceled shows the bare date and also dims the barcode icon.
                    binding.tagTextView.setText(R.string.bst_gifticon_tag_canceled)
                    binding.tagTextView.setTextColor(textSupportiveColor)
                    binding.tagView.setCardBackgroundColor(Color.WHITE)
                    binding.titleTextView.setTextColor(textSupportiveColor)
                    binding.limitDateTextView.setTextColor(textSupportiveColor)
                    binding.limitDateTextView.text = gifticon.date
                    binding.iconImageView.setImageResource(R.drawable.bst_ic_barcode)
                    binding.iconImageView.alpha = 0.3f
                    ImageViewCompat.setImageTintList(binding.iconImageView, ColorStateList.valueOf(textSupportiveColor))
                    binding.dividerView.setBackgroundColor(backgroundColor)
                    binding.rootView.setCardStrokeColor(Color.TRANSPARENT)
                    binding.rootView.setCardFillColor(subtleColor)
                    binding.iconTextView.setText(R.string.bst_gifticon_canceled)
                    binding.iconTextView.setTextColor(textSupportiveColor)
                }
            }
        }
    }

    companion object {
        /**
         * Kept in the companion because the constructor passes it to ListAdapter before any
         * instance exists.
         */
        val diffUtil =
            object : DiffUtil.ItemCallback<Gifticon>() {
                override fun areItemsTheSame(
                    oldItem: Gifticon,
                    newItem: Gifticon,
                ): Boolean {
                    // Rows are matched by id. An item whose state changes keeps its identity and
                    // is rebound in place, rather than removed and inserted.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: Gifticon,
                    newItem: Gifticon,
                ): Boolean {
                    // Uses Gifticon's equals, so any field difference for the same id causes a
                    // rebind.
                    return oldItem == newItem
                }
            }
    }
}
