/*
 * Launches the adult verification screen through a navigation request carrying an optional bundle,
 * then maps results whose request code matches that screen's fragment code to Refresh or Cancel,
 * returning null for any other request code.
 */
package adult.verification

import android.content.Context
import android.os.Bundle
import app.navigation3.NavigationRequest
import app.ui.viewer.AdultVerificationNavigator
import com.lorsatra.wplay.navigator.FragmentTask

class AdultVerificationController: AdultVerificationNavigator {
    override fun verifyAdultVerification(context: Context, bundle: Bundle?) {
        NavigationRequest.with(context, FragmentTask.ADULT_VERIFY)
            .setBundle(bundle)
            .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int): AdultVerificationNavigator.AdultVerificationResult? {
        if (requestCode != FragmentTask.ADULT_VERIFY.fragmentCode) {
            return null
        }
        // Only result code -3 yields Refresh; every other result code for this request yields
        // Cancel.
        return if (resultCode == -3) {
            AdultVerificationNavigator.AdultVerificationResult.Refresh
        } else {
            AdultVerificationNavigator.AdultVerificationResult.Cancel
        }
    }
}
