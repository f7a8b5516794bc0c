/*
 * Click listener for the auto-next buttons. It posts the chosen event as a fragment result under
 * AutoNextClickEvent.KEY, so any listener registered for that key learns which button was pressed.
 */
package app.player.autonext

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.lorsatra.wplay.ui.player.auto_next.PlayerAutoNextFragment

internal class ClickResultListener(
  private val isNext: Boolean,
  private val fragment: PlayerAutoNextFragment,
) : View.OnClickListener {
  override fun onClick(v: View) {
    // A true isNext sends PlayNextContent and a false one sends Cancel.
    if (isNext) {
      val updatedResult = Bundle().apply { AutoNextClickEvent.PlayNextContent.putInBundle(this) }
      fragment.setFragmentResult(AutoNextClickEvent.KEY, updatedResult)
    } else {
      val updatedResult = Bundle().apply { AutoNextClickEvent.Cancel.putInBundle(this) }
      fragment.setFragmentResult(AutoNextClickEvent.KEY, updatedResult)
    }
  }
}
