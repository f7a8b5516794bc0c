/*
 * Schedules and runs the color animation for the privacy policy required text. Invoking an
 * instance posts a PrivacyPolicyRunnable with selector 1 to the main looper after 280 ms.
 */
package app.privacy

import android.os.Handler
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyFragment

class RequiredTextAnimator(
    private val fragment: PrivacyPolicyFragment,
    private val startColor: Int,
    private val endColor: Int
) : Function0<Unit> {

    override fun invoke() {
        scheduleAnimation()
    }

    fun scheduleAnimation() {
        Handler(fragment.requireActivity().mainLooper)
            .postDelayed(
                PrivacyPolicyRunnable(fragment, startColor, endColor, 1),
                280
            )
    }

    companion object {
        @JvmStatic
        fun animateRequiredText(fragment: PrivacyPolicyFragment, startColor: Int, endColor: Int) {
            val privacyPolicyRequiredTextView = fragment.binding.privacyPolicyRequiredTextView

            // The no-op EmptyAction is passed as the callback, so no extra work, such as setting a
            // color filter, is attached here.
            PrivacyPolicyFragment.c(
                privacyPolicyRequiredTextView,
                startColor,
                endColor,
                EmptyAction
            )
        }
    }


}
