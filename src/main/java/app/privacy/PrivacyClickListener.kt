/*
 * Turns each click on the privacy policy screen into a view model intent, chosen by the action
 * code fixed at construction.
 */
package app.privacy

import android.view.View
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyFragment
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyFragmentViewModel.Intent

/** Click listener for the privacy policy screen; [action] selects the intent sent to the view model. */
class PrivacyClickListener(
    private val fragment: PrivacyPolicyFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Codes 0 and 1 both toggle the checkbox, and any code outside 0..3 opens the policy web
        // view.
        when (action) {
            0 -> fragment.d().setIntent(Intent.ToggleCheckBox)
            1 -> fragment.d().setIntent(Intent.ToggleCheckBox)
            2 -> {
                fragment.d().setIntent(Intent.GrantPolicyConsent)
                val isCheckedPrivacyPolicyGrantCurrentValue = fragment.d().isCheckedPrivacyPolicyGrant().value
                // This is compared against false, so a null value skips e(); only an explicit
                // false calls it.
                if (isCheckedPrivacyPolicyGrantCurrentValue == false) {
                    fragment.e()
                }
            }
            3 -> fragment.d().setIntent(Intent.RevokePolicyConsent)
            else -> fragment.d().setIntent(Intent.OpenPrivacyPolicyWebView)
        }
    }
}
