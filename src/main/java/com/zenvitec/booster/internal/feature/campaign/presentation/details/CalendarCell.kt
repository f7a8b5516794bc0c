/*
 * Draws one square cell of the attendance calendar, which can show a day number, a weekday header,
 * plain text, or a highlight icon with a caption below. Dependencies are injected and a bordered
 * background is set in init, so imageLoader is usable as soon as the cell exists. The highlight
 * methods change that background drawable in place and recolor the day text. setSize scales the
 * cell, the icon and both texts from one pixel size.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstItemCalendarCellBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class CalendarCell @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    @Inject
    internal lateinit var imageLoader: ImageLoader

    /**
     * Resolved once at construction from the context's current theme and resources.
     */
    private val overlayColor: Int = ContextCompat.getColor(context, R.color.bst_text_overlay)
    private val disabledColor: Int = ContextCompat.getColor(context, R.color.bst_text_disabled)
    private val defaultColor: Int = ContextCompat.getColor(context, R.color.bst_text_default)
    private val supportiveColor: Int = ContextCompat.getColor(context, R.color.bst_text_supportive)

    private val binding: BstItemCalendarCellBinding =
        BstItemCalendarCellBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    init {
        injectDependency()
        // highlightBackground and highlightStroke cast this background to GradientDrawable, so
        // this shape resource has to inflate to one or those calls throw ClassCastException.
        binding.cellLayout.setBackgroundResource(R.drawable.bst_shape_rect_border)
    }

    private fun injectDependency() {
        BuzzBooster.buzzBoosterComponent.inject(this)
    }

    fun addBottomText(text: String, textColor: Int) {
        binding.bottomTextView.text = text
        binding.bottomTextView.setTextColor(textColor)
    }

    /**
     * Swaps the day number for the icon; a null or empty URL shows the bundled point icon instead
     * of loading one.
     */
    fun addIcon(highlightIconUrl: String?) {
        binding.highlightIconImageView.visibility = View.VISIBLE
        binding.dayTextView.visibility = View.GONE
        if (!highlightIconUrl.isNullOrEmpty()) {
            imageLoader.loadImage(binding.highlightIconImageView, highlightIconUrl)
        } else {
            binding.highlightIconImageView.setImageResource(R.drawable.bst_ic_point)
        }
    }

    fun bindCalendarDate(calendarDate: CalendarDate, startDate: CalendarDate, endDate: CalendarDate?) {
        binding.dayTextView.text = calendarDate.day.toString()
        // Because && binds tighter than ||, this reads as (endDate set and date after it) or date
        // before start; a null endDate therefore means no upper bound, and only dates outside the
        // range get the disabled color.
        if (endDate != null && calendarDate.isAfterOf(endDate) || calendarDate.isBeforeOf(startDate)) {
            binding.dayTextView.setTextColor(disabledColor)
        } else {
            binding.dayTextView.setTextColor(defaultColor)
        }
    }

    fun bindCalendarHeader() {
        binding.dayTextView.setTextColor(supportiveColor)
    }

    fun bindText(text: String) {
        binding.dayTextView.text = text
        binding.dayTextView.setTextColor(disabledColor)
    }

    fun highlightBackground(color: Int) {
        (binding.cellLayout.background as GradientDrawable).run {
            // mutate stops the color change from spreading to other cells whose backgrounds share
            // the same drawable state.
            mutate()
            setColor(color)
        }
        binding.dayTextView.setTextColor(overlayColor)
    }

    fun highlightStroke(color: Int) {
        (binding.cellLayout.background as GradientDrawable).run {
            mutate()
            // The width 3 is in raw pixels, so the stroke looks thinner on denser screens.
            setStroke(3, color)
        }
        binding.dayTextView.setTextColor(color)
    }

    fun setSize(size: Int) {
        // Width and height both equal size, which keeps the cell square.
        binding.cellLayout.layoutParams =
            LinearLayout.LayoutParams(size, size)

        // All sizes come from the one pixel size; for example, size 120 gives an 80px icon, 48px
        // day text and 30px bottom text.
        val iconSize = (size / 1.5).toInt()
        binding.highlightIconImageView.layoutParams.apply {
            height = iconSize
            width = iconSize
            binding.highlightIconImageView.layoutParams = this
        }
        binding.dayTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 2.5f)
        binding.bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 4.0f)
    }

    companion object
}
