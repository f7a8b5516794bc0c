/*
 * Dispatches a stored selector to one of seven targets. Six are composables restarted with
 * timeRemain and adjusted flags; the seventh is an ExposureCountMap update that returns the map.
 * All other branches return Unit.
 */
package app.preview

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import app.exposure.ExposureCountMap
import app.screens.CapabilitiesText
import app.ui.rating.EndIcon
import alert.TvDescriptionText
import alert.TvHeaderText

/**
 * Shared callback holding two int values; [ResId] selects the target.
 * Most targets are composables restarted with [timeRemain] and the stored [changed] flags.
 */
class ComposeDispatchLambda(val timeRemain: Int, val changed: Int, val ResId: Int) :
    Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, `$force`: Any?): Any? {
        // Selectors outside 0 through 5 reach else and draw EndIcon.
        when (ResId) {
            0 -> {
                val p1 =  p1 as Composer
                // Composable branches throw if p1 is not a Composer. ORing 0b0001 sets only the
                // lowest bit, so changed 6 becomes 7 before updateChangedFlags.
                SettingSectionTitle(timeRemain, p1, updateChangedFlags(changed or 0b0001))
            }
            1 -> {
                val p1 =  p1 as Composer
                SettingDescription(timeRemain, p1, updateChangedFlags(changed or 0b0001))
            }
            2 -> {
                val p1 =  p1 as Composer
                CapabilitiesText(timeRemain, p1, updateChangedFlags(changed or 0b0001))
            }
            3 -> {
                // Here the second argument is the map, not a flag: null gets a fresh
                // ExposureCountMap, which is then expanded and returned.
                val p2 = (`$force` as ExposureCountMap?) ?: ExposureCountMap()
                p2.expandColumn(timeRemain, changed)
                return p2
            }
            4 -> {
                val p1 =  p1 as Composer
                TvDescriptionText(timeRemain, p1, updateChangedFlags(changed or 0b0001))
            }
            5 -> {
                val p1 =  p1 as Composer
                TvHeaderText(timeRemain, p1, updateChangedFlags(changed or 0b0001))
            }
            else -> {
                val p1 =  p1 as Composer
                EndIcon(timeRemain, p1, updateChangedFlags(changed or 0b0001))
            }
        }
        return Unit
    }
}
