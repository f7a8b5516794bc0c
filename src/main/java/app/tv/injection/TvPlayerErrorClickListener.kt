/*
 * Click handler for the player error dialog, with its behaviour chosen by clazz. Cases 0 and 2 and
 * any unknown value send the cancel result and dismiss. Cases 1 and 3 post an action under the
 * "tv_player_error_fragment" result key to the parent fragment manager.
 */
package app.tv.injection

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.lorsatra.wplay.tv.fragment.TvPlayerErrorFragment

class TvPlayerErrorClickListener(val fragment: TvPlayerErrorFragment,
                                 val clazz: kotlin.Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clazz) {
            0 -> {
                fragment.sendCancelResult()
                fragment.dismiss()
            }
            1 -> {
                // Unlike case 3, the dialog is not dismissed here, so it stays on screen after
                // posting upgradeTicket.
                fragment.parentFragmentManager.setFragmentResult(
                    "tv_player_error_fragment",
                    bundleOf("action" to "upgradeTicket")
                )
            }
            2 -> {
                fragment.sendCancelResult()
                fragment.dismiss()
            }
            3 -> {
                fragment.parentFragmentManager.setFragmentResult(
                    "tv_player_error_fragment",
                    bundleOf("action" to "manageDevice")
                )
                fragment.dismiss()
            }
            else -> {
                fragment.sendCancelResult()
                fragment.dismiss()
            }
        }
    }
}
