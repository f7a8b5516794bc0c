/*
 * Routes fragment-result bundles to the fragment's presenter. The constructor index picks one of
 * three ways to unpack a bundle: a parcelled motion event, a touch view size, or a device name
 * with its icon. The request key is never read, so each instance must be registered under the key
 * whose bundle layout matches its index.
 */
package app.player.control

import android.os.Bundle
import android.util.Size
import android.view.MotionEvent
import com.lorsatra.wplay.ui.player.control_ui.on_screen.PlayerOnScreenControlUiFragment

// Fragment result listeners of the fragment; [index] selects which one this instance runs.
class FragmentBundleHandler(
    private val fragment: PlayerOnScreenControlUiFragment,
    private val index: Int
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (index) {
            0 -> {
                val event: MotionEvent? =
                    bundle.getParcelable("touchEvent")
                // A bundle without a touch event yields null, and the presenter is not called.
                event?.let { fragment.presenter.onMotionEvent(it) }
            }
            1 -> {
                val width = bundle.getInt("touchViewWidth")
                val height = bundle.getInt("touchViewHeight")
                // getInt reads a missing key as 0, so an absent or zero dimension skips the update
                // instead of passing an empty Size to the presenter.
                if (width > 0 && height > 0) {
                    fragment.presenter.setTouchViewSize(Size(width, height))
                }
            }
            else -> bundle.run {
                val name = getString("deviceName")
                val icon = getInt("deviceIcon")
                fragment.presenter.setDeviceName(name, icon)
            }
        }
    }
}
