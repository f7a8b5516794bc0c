/*
 * Passes the auto-next choice, play next or cancel, through a Bundle as a serializable enum.
 */
package app.player.autonext

import android.os.Bundle

internal enum class AutoNextClickEvent {
  PlayNextContent, Cancel;

  fun putInBundle(bundle: Bundle) {
    bundle.putSerializable(KEY, this)
  }

  companion object {
    const val KEY = "PlayerAutoNextClickEvent"
    /**
     * Returns null when the key is missing or holds something other than this enum.
     */
    fun getFromBundle(bundle: Bundle): AutoNextClickEvent? =
      bundle.getSerializable(KEY) as? AutoNextClickEvent
  }
}
