/*
 * Does the same as the check image animator, but for the privacy policy link text. Invoking an
 * instance posts a PrivacyPolicyRunnable with selector 0 to the main looper after 280 ms.
 * animateLinkText passes the link text view and both colors to PrivacyPolicyFragment.c, with the
 * no-op EmptyAction.
 */
package app.privacy

import android.os.Handler
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyFragment

class LinkTextAnimator(
    private val fragment: PrivacyPolicyFragment,
    private val startColor: Int,
    private val endColor: Int
) : Function0<Unit> {

    override fun invoke() = scheduleAnimation()

    fun scheduleAnimation() {
        Handler(fragment.requireActivity().mainLooper)
            .postDelayed(
                PrivacyPolicyRunnable(fragment, startColor, endColor, 0),
                280
            )
    }

    companion object {
        @JvmStatic
        fun animateLinkText(fragment: PrivacyPolicyFragment, startColor: Int, endColor: Int) {
            val privacyPolicyLinkTextView = fragment.binding.privacyPolicyLinkTextView
            val action = EmptyAction
            PrivacyPolicyFragment.c(privacyPolicyLinkTextView, startColor, endColor, action)
        }
    }
}
