/*
 * Shows a 12-hour time picker made of three NumberPickers (half of day, hour 1 to 12, minute in
 * ten-minute steps) in a horizontal row. The initialize method converts a 24-hour time to picker
 * positions, builds each picker and then stores the callback. Every change recombines the pickers
 * into a 24-hour hour and minute, reports them with a haptic tick, and flips the half of day when
 * the hour wheel moves between 11 and 12.
 */
package com.lorsatra.wplay.party.reserve.ui

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import com.lorsatra.wplay.party.R
import com.lorsatra.wplay.party.databinding.ViewPartyTimePickerBinding
import app.ui.common.DimensionUtils

internal class PartyTimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflating with this view as root adds the layout's pickers as children of this LinearLayout.
     */
    private val binding: ViewPartyTimePickerBinding =
        ViewPartyTimePickerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null until initialize finishes, so onChangeValues reports nothing before then.
     */
    private var onTimeChanged: ((Int, Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    private fun defaultSetup(
        picker: NumberPicker,
        minValue: Int,
        maxValue: Int,
        initValue: Int = minValue,
    ) {
        picker.maxValue = maxValue
        picker.minValue = minValue
        picker.value = initValue

        // NumberPicker text size and color setters exist only from API 29, so older devices keep
        // the default style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.textSize = DimensionUtils.getSp(18)

            picker.setTextColor(
                ContextCompat.getColor(picker.context, R.color.malt_primaryText)
            )
        }
    }

    private fun getCurrentHourOfDay(): Int {
        // Hour 12 maps to 0 within its half, e.g. noon 0 with hour 12 gives 0, noon 1 with hour 12
        // gives 12, noon 1 with hour 3 gives 15.
        return binding.noonPicker.value * 12 + binding.hourPicker.value % 12
    }

    private fun getCurrentMinutes(): Int {
        // Positions 0 to 5 give minutes 0, 10, up to 50.
        return binding.minutePicker.value * 10
    }

    private fun initializePickers(initNoon: Int, initHour: Int, initMinute: Int) {
        binding.noonPicker.apply {
            // No wrapping, so the two-entry half-of-day wheel stops at either end.
            wrapSelectorWheel = false

            displayedValues = arrayOf(
                context.getString(R.string.before_noon),
                context.getString(R.string.afternoon),
            )

            defaultSetup(
                picker = this,
                minValue = 0,
                maxValue = 1,
                initValue = initNoon
            )

            setOnValueChangedListener { _, _, _ ->
                onChangeValues()
            }
        }

        binding.hourPicker.apply {
            wrapSelectorWheel = true
            defaultSetup(
                picker = this,
                minValue = 1,
                maxValue = 12,
                initValue = initHour
            )

            setOnValueChangedListener { _, oldVal, newVal ->
                // Passing between 11 and 12 flips AM/PM.
                if ((oldVal == 11 && newVal == 12) || (oldVal == 12 && newVal == 11)) {
                    toggleNoon()
                }

                onChangeValues()
            }
        }

        binding.minutePicker.apply {
            wrapSelectorWheel = true

            // Six labels, one per picker position 0 to 5, for minutes 0 through 50.
            displayedValues = (0..5).map {
                (it * 10).minuteToString()
            }.toTypedArray()

            defaultSetup(
                picker = this,
                minValue = 0,
                maxValue = 5,
                initValue = initMinute
            )

            setOnValueChangedListener { _, _, _ ->
                onChangeValues()
            }
        }
    }

    private fun onChangeValues() {
        performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        onTimeChanged?.invoke(getCurrentHourOfDay(), getCurrentMinutes())
    }

    private fun toggleNoon() {
        binding.noonPicker.value = (binding.noonPicker.value + 1) % 2
    }

    fun initialize(hourOfDay: Int, minute: Int, onTimeChanged: (Int, Int) -> Unit) {
        val initNoon = hourOfDay / 12
        // Maps 0 to 12 and 13 to 1, e.g. (0 + 11) % 12 + 1 = 12.
        val initHour = (hourOfDay + 11) % 12 + 1
        // Minutes are truncated to the lower ten-minute step, e.g. 37 gives position 3, reported
        // back as 30.
        val initMinute = minute / 10

        initializePickers(
            initNoon = initNoon,
            initHour = initHour,
            initMinute = initMinute
        )

        this.onTimeChanged = onTimeChanged
    }
}
