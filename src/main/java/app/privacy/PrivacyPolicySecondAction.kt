package app.privacy

import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyFragment

/** The delayed step of [PrivacyPolicyRunnable] for the required text: runs its color change. */
object PrivacyPolicySecondAction {
    @JvmStatic
    fun run(fragment: PrivacyPolicyFragment, startColor: Int, endColor: Int) {
        RequiredTextAnimator.animateRequiredText(fragment, startColor, endColor)
    }
}
