/*
 * Drives the color animation of the privacy policy check image. Invoking an instance posts a
 * PrivacyPolicyRunnable with selector 2 to the main looper after 280 ms. The static
 * animateCheckImage runs a 100 ms color change from startColor to endColor.
 */
package app.privacy

import android.graphics.PorterDuff
import android.os.Handler
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyFragment

class CheckImageAnimator(
    private val fragment: PrivacyPolicyFragment,
    private val startColor: Int,
    private val endColor: Int
) : Function0<Unit> {

    override fun invoke() {
        scheduleAnimation()
    }

    fun scheduleAnimation() {
        // requireActivity throws if the fragment is detached, so scheduling must happen while it
        // is attached.
        Handler(fragment.requireActivity().mainLooper)
            .postDelayed(
                PrivacyPolicyRunnable(fragment, startColor, endColor, 2),
                280
            )
    }

    companion object {
        @JvmStatic
        fun animateCheckImage(fragment: PrivacyPolicyFragment, startColor: Int, endColor: Int) {
            val privacyPolicyCheckImageView = fragment.binding.privacyPolicyCheckImageView
            fragment.addColorChangeAnimation(
                privacyPolicyCheckImageView,
                startColor,
                endColor,
                100L
            ) {
                fragment.binding.privacyPolicyCheckImageView.setColorFilter(
                    endColor,
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }
}
