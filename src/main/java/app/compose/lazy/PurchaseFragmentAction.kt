/*
 * A no-argument action bound to a fragment and chosen by kind: 0 starts the purchase, 1 sets
 * RESULT_OK and then goes back, and any other kind just goes back.
 */
package app.compose.lazy

import android.app.Activity
import com.lorsatra.tv.theater.cash.PurchaseContentFragment

class PurchaseFragmentAction(val fragment: PurchaseContentFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.viewModel.purchaseContent()
            1 -> {
                fragment.activity?.setResult(Activity.RESULT_OK)
                fragment.activity?.onBackPressed()
            }
            else -> fragment.activity?.onBackPressed()
        }
    }
}
