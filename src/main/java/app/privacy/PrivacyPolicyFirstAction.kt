package app.privacy

import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyFragment

/** The delayed step of [PrivacyPolicyRunnable] for the link text: runs its color change. */
object PrivacyPolicyFirstAction {
    @JvmStatic
    fun run(fragment: PrivacyPolicyFragment, startColor: Int, endColor: Int) {
        LinkTextAnimator.animateLinkText(fragment, startColor, endColor)
    }
}
