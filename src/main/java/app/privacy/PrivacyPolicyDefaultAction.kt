package app.privacy

import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyFragment

/** The delayed step of [PrivacyPolicyRunnable] for the check image: runs its color change. */
object PrivacyPolicyDefaultAction {
    @JvmStatic
    fun run(fragment: PrivacyPolicyFragment, startColor: Int, endColor: Int) {
        CheckImageAnimator.animateCheckImage(fragment, startColor, endColor)
    }
}
