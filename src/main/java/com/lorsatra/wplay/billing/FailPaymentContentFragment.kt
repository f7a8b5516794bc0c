/*
 * Shows the payment-failure screen as Compose content under a toolbar; the screen's button and the
 * toolbar's back icon both hand control to the activity's back dispatcher.
 */
package com.lorsatra.wplay.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import app.binding2.ComposeToolbarBinding
import app.theme.MaltTheme
import com.lorsatra.wplay.R

class FailPaymentContentFragment : Fragment() {
    /**
     * Set in onCreateView; onViewCreated runs after that and dereferences it with !!.
     */
    private var binding: ComposeToolbarBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeToolbarBinding.inflate(inflater, container, false).apply { binding = this }.apply {
            composeView.setContent {
                // Keyed on the fragment, so recompositions reuse the same back lambda instead of
                // creating a new one.
                val onBackPressed = remember(this@FailPaymentContentFragment) {
                    { requireActivity().onBackPressedDispatcher.onBackPressed() }
                }
                MaltTheme {
                    BillingCashFail(onClick = onBackPressed)
                }
            }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.apply {
            setTitle(resources.getString(R.string.malt_na_title_outline_purchase_payment))
            setNavIcon(R.drawable.ic_arrow_back)
            setNavOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
    }
}
