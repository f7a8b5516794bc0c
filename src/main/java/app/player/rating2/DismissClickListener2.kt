/*
 * Dismisses the owning rating dialog on any click, whatever kind value it was built with.
 */
package app.player.rating2

import android.view.View

class DismissClickListener2(
    private val owner: PlayerRatingDialog2,
    private val kind: Int
) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (kind) {
                0 -> owner.dismiss()
                else -> owner.dismiss()
            }
        }
    }
