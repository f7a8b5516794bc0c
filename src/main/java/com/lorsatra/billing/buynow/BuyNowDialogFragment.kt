/*
 * Shows a purchase prompt for content the user could not play or join, built from the view model's
 * content, its primary and secondary sales and the cash balance. When the view is created it logs
 * a show event and builds the first modal data. It then keeps the body in step with the cash flow,
 * sends purchase results to the parent under KEY_REQUEST, mirrors the loading flag and shows toast
 * messages. Each button passes its sale to the view model's buy. Dismissing or cancelling first
 * posts a Canceled result under the same key.
 */
package com.lorsatra.billing.buynow

import androidx.compose.foundation.layout.BoxScope
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.cash.model2.Cash
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.malt_android.component.modal.MaltModalData
import dagger.hilt.android.AndroidEntryPoint
import buynow.BuyNowBaseDialogFragment
import app.event.EventObserver
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.billing.AppStrings

@AndroidEntryPoint
class BuyNowDialogFragment : BuyNowBaseDialogFragment() {
    internal val viewModel: BuyNowViewModel by viewModels()

    //region Content
    @Composable
    override fun BoxScope.Content() {
    }
    //endregion

    override fun dismiss() {
        // Posting Canceled before super.dismiss() means the parent always gets a result when the
        // dialog closes without a purchase.
        sendCanceledResult()

        super.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on each view creation, so a recreated view logs the show event again.
        viewModel.sendEvent(BuyNowEvent.OnShow(viewModel.referrer, viewModel.buyNowContent.id, viewModel.buyNowContent.contentType))

        // The first body uses the cash value read at this moment. The collector below then swaps
        // in only the content, so the title and button texts stay as built here.
        modalDataFlow.value = buildModalData(
            title = buildTitle(viewModel.buyNowContent),
            body = getContent(viewModel.buyNowContent, viewModel.cash.value),
        )
        // Collectors started in viewLifecycleOwner's scope stop when the view is destroyed, so
        // they never touch a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cash.collect { cash ->
                setModalData(modalDataFlow.value.copy(content = getContent(viewModel.buyNowContent, cash)))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Null values are skipped, so only real outcomes are posted to the parent.
            viewModel.buyNowContentResult.filterNotNull().collect { result ->
                parentFragmentManager.setFragmentResult(KEY_REQUEST, bundleOf("KEY_RESULT" to result))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect { setLoading(it) }
        }
        viewModel.toastEvent.observe(viewLifecycleOwner, EventObserver { message ->
            context?.let { Toast.makeText(it, message.get(it), Toast.LENGTH_SHORT).show() }
        })
    }

    override fun onCancel(dialog: DialogInterface) {
        sendCanceledResult()

        super.onCancel(dialog)
    }

    override fun onPrimaryButtonClick() {
        // If there is no primary sale, the click does nothing; that button's text was built as an
        // empty string.
        viewModel.buy(viewModel.primarySales ?: return)
    }

    override fun onSecondaryButtonClick() {
        viewModel.buy(viewModel.secondarySales ?: return)
    }

    //region Util
    @Suppress("SameParameterValue")
    internal fun buildModalData(
        title: String,
        body: String,
    ): MaltModalData {
        val viewModel = viewModel
        return MaltModalData(
            title = title,
            content = body,
            primaryButtonText = viewModel.primarySales?.let { buildSalesText(it) } ?: AnnotatedString(""),
            secondaryButtonText = viewModel.secondarySales?.let { buildSalesText(it) } ?: AnnotatedString(""),
        )
    }

    internal fun buildTitle(content: BuyNowContent): String {
        // Both party causes get the no-possession title. PlayFailed gets the buy-now title with
        // the content title filled in.
        return when (content.cause) {
            is BuyNowContent.Cause.PartyJoinFailed, BuyNowContent.Cause.PartyEpisodeChangeFailed -> {
                getString(AppStrings.partyable_exception_no_possession_title)
            }
            BuyNowContent.Cause.PlayFailed -> {
                getString(AppStrings.dialog_buy_now_title, content.contentTitle)
            }
        }
    }

    internal fun getContent(content: BuyNowContent, cash: Cash): String {
        // For party causes the body reuses the buy-now title string. For PlayFailed the body
        // embeds the balance, itself formatted through cash_balance.
        return when (content.cause) {
            is BuyNowContent.Cause.PartyJoinFailed, BuyNowContent.Cause.PartyEpisodeChangeFailed -> {
                getString(AppStrings.dialog_buy_now_title, content.contentTitle)
            }
            BuyNowContent.Cause.PlayFailed -> {
                getString(AppStrings.dialog_buy_now_content, getString(AppStrings.cash_balance, cash.text))
            }
        }
    }

    private fun buildSalesText(it: Sales): AnnotatedString {
        return buildAnnotatedString {
            append(it.typeDescription)
            // A discounted sale also shows its original price, struck through
            if (it.originalPrice.price - it.price.price > 0) {
                append(" ")
                append(
                    AnnotatedString(
                        it.originalPrice.priceFormatted,
                        SpanStyle(
                            color = Color.White.copy(0.6f),
                            textDecoration = TextDecoration.LineThrough
                        )
                    )
                )
            }
            // The final text is the description, the optional struck original, the price formatted
            // through cash_balance, and the duration in parentheses when it is non-empty.
            append(" ")
            append(getString(AppStrings.cash_balance, it.price.priceFormatted))
            if (it.duration.isNotEmpty()) {
                append(" ")
                append("(${it.duration})")
            }
        }
    }

    /**
     * parentFragmentManager throws if the fragment is not attached, so this must only run while
     * the fragment is attached.
     */
    private fun sendCanceledResult() {
        parentFragmentManager.setFragmentResult(
            KEY_REQUEST,
            bundleOf("KEY_RESULT" to BuyNowContentResult.Canceled(viewModel.buyNowContent))
        )
    }
    //endregion

    companion object {
        const val KEY_REQUEST = "BuyNowDialogFragment"

        /**
         * The content and referrer are stored as parcelables under KEY_CONTENT and KEY_REFERRER.
         */
        fun newInstance(buyNowContent: BuyNowContent, referrer: BuyNowReferrer): BuyNowDialogFragment {
            val fragment = BuyNowDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("KEY_CONTENT", buyNowContent)
            bundle.putParcelable("KEY_REFERRER", referrer)
            fragment.arguments = bundle
            return fragment
        }
    }
}
