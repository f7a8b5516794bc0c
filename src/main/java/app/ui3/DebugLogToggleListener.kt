/*
 * Handles clicks on a PlayerDebugLogView. In MODE_TOGGLE_CLOSE it flips isDragging, shows or hides
 * the lines log7 to log11 to match, and turns btnExpand. Any other mode value, MODE_JUST_CLOSE
 * included, hides the whole view.
 */
package app.ui3

import android.view.View
import androidx.core.view.isVisible
import com.lorsatra.wplay.player.PlayerDebugLogView

class DebugLogToggleListener(
    private val logView: PlayerDebugLogView,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = logView.binding
        when (mode) {
            MODE_TOGGLE_CLOSE -> {
                logView.isDragging = !logView.isDragging
                listOf(
                    binding.log7,
                    binding.log8,
                    binding.log9,
                    binding.log10,
                    binding.log11
                ).forEach { text ->
                    text.isVisible = logView.isDragging
                }
                // Rotated 180 degrees while the extra lines are shown, and 0 when they are hidden.
                binding.btnExpand.rotation = if (logView.isDragging) 180f else 0f
            }

            else -> logView.isVisible = false
        }
    }

    companion object {
        const val MODE_TOGGLE_CLOSE = 0
        const val MODE_JUST_CLOSE = 1
    }
}
