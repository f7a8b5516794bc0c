/*
 * Contract that starts verification with optional Bundle arguments and later maps an activity
 * result to Refresh, Cancel or null.
 */
package app.ui.viewer

import android.content.Context
import android.os.Bundle

interface AdultVerificationNavigator {
    fun verifyAdultVerification(context: Context, arguments: Bundle? = null)
    fun onActivityResult(requestCode: Int, resultCode: Int): AdultVerificationResult?

    enum class AdultVerificationResult {
        Refresh, Cancel
    }
}
