/*
 * Fills one RecyclerView ticket row from a PurchasableTicket. The month count sets the title and
 * billing period, and an optional special label is shown when present. Multi-month tickets get a
 * per-month price line, and the sale price is shown with a struck-through base price when
 * discounted. All prices go through a private Int extension that formats whole currency units.
 */
package app.purchase.ticket

import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.remote.tv.purchase.plan.PurchasableTicket
import app.ui.binding3.PurchasableTicketBinding
import app.resources11.ResourceStrings
import java.text.NumberFormat
import java.util.Currency

class TicketViewHolder(val binding: PurchasableTicketBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(ticket: PurchasableTicket) {
        binding.titleView.text =
            itemView.context.getString(
                ResourceStrings.aos_tv_n_month_format,
                ticket.month
            )
        binding.specialLabel.apply {
            text = ticket.specialLabel
            // Hidden for both null and empty labels, so an empty string leaves nothing visible.
            isVisible = ticket.specialLabel.isNullOrEmpty().not()
        }
        // Only tickets longer than one month get this line, so a 1-month ticket gets empty text. A
        // null priceIso falls back to KRW here only.
        binding.descriptionView.text =
            if (ticket.month > 1)
                itemView.context.getString(
                    ResourceStrings.aos_like_price_per_one_month,
                    ticket.perMonth.formatPrice(
                        ticket.priceIso ?: "KRW"
                    )
                ) else ""
        ticket.priceIso?.let { priceIso ->
            if (ticket.basePrice > ticket.salePrice) {
                binding.basePriceGroup.visibility = View.VISIBLE
                binding.basePrice.let {
                    it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    it.text = ticket.basePrice.formatPrice(priceIso)
                }
            } else {
                binding.basePriceGroup.visibility = View.GONE
            }
            binding.priceView.text = ticket.salePrice.formatPrice(priceIso)
        }
        binding.everyNMonth.text =
            if (ticket.month == 1) itemView.resources?.getString(ResourceStrings.one_month)
            else itemView.resources?.getString(ResourceStrings.every_n_month, ticket.month)
    }

    private companion object {
        /**
         * Builds a new formatter on each call, using the default locale's pattern with the
         * ticket's ISO code. An unknown code makes Currency.getInstance throw
         * IllegalArgumentException.
         */
        fun Int.formatPrice(priceIso: String): String =
            NumberFormat.getCurrencyInstance().apply {
                currency = Currency.getInstance(priceIso)
                maximumFractionDigits = 0
            }.format(this)

    }
}
