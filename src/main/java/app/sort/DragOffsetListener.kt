/*
 * Turns a drag step or a press flag from one of the logger window's touch handles into a call on
 * the fragment's view model. The mode is fixed when the object is built, so each handle gets its
 * own instance. Modes 0 to 7 each pass the drag's x and y, some of them negated, in a different
 * pattern of arguments. Any other mode changes only the window's pressed look.
 */
package app.sort

import android.graphics.PointF

// Modes 0-7 move or resize the logger window from its edges and corners; any other mode sets its pressed state.
internal class DragOffsetListener(val fragment: LoggerViewFragment, val mode: Int) : Function1<Any, Unit> {
    /**
     * The value is cast without a check, so a wrong type for the mode throws ClassCastException.
     */
    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                val coordinates = value as PointF
                fragment.loggerViewModel.updateLoggerViewOffsets(x = coordinates.x, y = coordinates.y)
                return
            }
            1 -> {
                val coordinates = value as PointF
                val model = fragment.loggerViewModel
                val x = coordinates.x
                // The first positional argument gets the horizontal step negated and x gets it
                // unchanged: a drag of (8, 3) sends -8 first and x = 8, and ignores y.
                model.updateLoggerViewOffsets(-x, x = x)
                return
            }
            2 -> {
                val coordinates = value as PointF
                fragment.loggerViewModel.updateLoggerViewOffsets(coordinates.x)
                return
            }
            3 -> {
                val coordinates = value as PointF
                fragment.loggerViewModel.updateLoggerViewOffsets(height = coordinates.y)
                return
            }
            4 -> {
                val coordinates = value as PointF
                val model = fragment.loggerViewModel
                val x = coordinates.x
                val y = coordinates.y
                // Both steps go in negated and then raw: a drag of (10, -5) becomes (-10, 5, 10,
                // -5).
                model.updateLoggerViewOffsets(-x, -y, x, y)
                return
            }
            5 -> {
                val point = value as PointF
                val model = fragment.loggerViewModel
                val x = point.x
                // Only y is negated here: a drag of (4, 6) sends 4, -6 and y = 6.
                model.updateLoggerViewOffsets(x, -point.y, y = point.y)
                return
            }
            6 -> {
                val coordinates = value as PointF
                val model = fragment.loggerViewModel
                val x = coordinates.x
                // Here only x is negated and then repeated third: a drag of (4, 6) sends -4, 6, 4.
                model.updateLoggerViewOffsets(-x, coordinates.y, x)
                return
            }
            7 -> {
                val coordinates = value as PointF
                fragment.loggerViewModel.updateLoggerViewOffsets(coordinates.x, coordinates.y)
                return
            }
            else -> {
                val pressed = value as Boolean
                // Throws if this runs after the fragment's view is destroyed, because the binding
                // is then null.
                val binding = fragment.binding!!
                binding.loggerWindow.setPressed(pressed)
                return
            }
        }
    }
}
