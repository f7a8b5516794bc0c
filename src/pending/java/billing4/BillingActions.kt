/*
 * Runs one billing fragment action, chosen by the target state fixed at construction, each time
 * the instance is invoked as a function. States 0 and 2 both dismiss the view model, step the web
 * view back and flag a reload. State 1 dismisses and closes the web view, and 3 checks the user
 * certificate again.
 */
package billing4

import com.lorsatra.wplay.billing.BillingFragment

internal class BillingActions(private val fragment: BillingFragment, private val targetState: Int) : () -> Unit {

    // any value above 3 reloads the web view
    override fun invoke() {
        // Negative values also fall to the reload branch, as well as values above 3.
        when (targetState) {
            0x1 -> onClosePageAction()
            0x2 -> onCancelReloadAction()
            0x0 -> onCloseDialogAction()
            0x3 -> onCancelUserCertAction()
            else -> onReloadWebViewAction()
        }
    }

    private fun onCancelUserCertAction() = fragment.billingViewModel.checkUserCert()

    private fun onCancelReloadAction() {
        fragment.billingViewModel.dismiss()
        // binding!! throws when the fragment's binding is null, so these actions must run only
        // while its view exists.
        fragment.binding!!.webView.goBack()
        fragment.needsReload = true
    }

    private fun onReloadWebViewAction() {
        fragment.binding!!.webView.reload()
        fragment.billingViewModel.disconnectReward()
    }

    private fun onCloseDialogAction() {
        fragment.billingViewModel.dismiss()
        fragment.binding!!.webView.goBack()
        fragment.needsReload = true
    }

    private fun onClosePageAction() {
        fragment.billingViewModel.dismiss()
        fragment.closeWebview()
    }

}
