/*
 * A one-argument callback whose argument type depends on kind. For 0 it must be a FormatString,
 * which is resolved with the fragment's context and toasted. Otherwise it must be a CashProduct,
 * which is handed to PurchaseEffect.
 */
package app.compose.lazy

import androidx.lifecycle.lifecycleScope
import com.lorsatra.tv.theater.cash.PurchaseContentFragment
import com.lorsatra.tv.theater.cash.PurchaseEffect
import com.lorsatra.wplay.core.view.text.FormatString
import ui.flow.toast
import app.cash.model2.CashProduct
import kotlinx.coroutines.launch

class PurchaseFragmentCallback(val fragment: PurchaseContentFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // 메시지가 비어 있지 않을 때만 토스트 표시
                val message = (p1 as FormatString).get(fragment.requireContext())
                if (message.isNotEmpty()) {
                    fragment.toast(message)
                }
            }
            else -> {
                val product = p1 as CashProduct
                // Launching in the view lifecycle scope cancels the effect when the fragment's
                // view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    block = PurchaseEffect(fragment, product)
                )
            }
        }
    }
}
