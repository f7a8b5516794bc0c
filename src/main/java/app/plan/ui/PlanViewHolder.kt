/*
 * Fills one purchasable-plan row from a CashPlan: title, optional special label, a localized price
 * string, a row of icons and a list of description lines. The icon and description containers are
 * emptied before they are refilled, because recycled holders still carry views from the previous
 * plan. Each container is hidden when its source list is null or empty.
 */
package app.plan.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.cash.model.CashPlan
import app.resources11.ResourceStrings
import app.time.toDp
import app.ui.binding3.PlanDescriptionBinding
import app.ui.binding3.PurchasablePlanBinding
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.wplay.core.ui.view.image.WImageView
import java.text.NumberFormat
import java.util.Currency

class PlanViewHolder(val binding: PurchasablePlanBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(plan: CashPlan) {
        this.binding.apply {
            this.titleView.text = plan.name
            this.specialLabel.text = plan.specialLabel
            // The label shows only when it is neither null nor empty.
            this.specialLabel.isVisible = plan.specialLabel.isNullOrEmpty() == false

            // Plans longer than one month use the string that also takes the month count. For
            // example, month 3 formats with 3 and the price. One month or less, including zero,
            // uses the single-month string.
            if (plan.month > 1) {
                this.priceView.text = itemView.context.getString(
                    ResourceStrings.aos_per_months,
                    plan.month,
                    NumberFormat.getCurrencyInstance().apply {
                        // Falls back to KRW when no ISO code is set. An unrecognized code makes
                        // Currency.getInstance throw IllegalArgumentException.
                        currency = Currency.getInstance(plan.priceIso ?: "KRW")
                        // No fraction digits are shown, so fractional amounts are rounded to whole
                        // currency units.
                        maximumFractionDigits = 0
                    }.format(plan.price),
                )
            } else {
                this.priceView.text = itemView.context.getString(
                    ResourceStrings.aos_per_month,
                    NumberFormat.getCurrencyInstance().apply {
                        currency = Currency.getInstance(plan.priceIso ?: "KRW")
                        maximumFractionDigits = 0
                    }.format(plan.price),
                )
            }

            this.iconContainer.apply {
                this.removeAllViews()
                plan.icons?.forEach { icon ->
                    val imageView = WImageView(context).apply {
                        // Each icon is a square whose side is 88 passed through toDp and truncated
                        // to Int.
                        val size = 88.toDp.toInt()
                        layoutParams = ViewGroup.LayoutParams(size, size)
                        load(icon.image?.original)
                    }
                    this.addView(imageView)
                }
                isVisible = plan.icons.isNullOrEmpty() == false
            }

            this.descriptionContainer.apply {
                this.removeAllViews()
                plan.descriptions?.forEach { description ->
                    val descriptionView =
                        PlanDescriptionBinding.inflate(
                            LayoutInflater.from(context),
                            this,
                            false
                        ).root

                    // The inflated root is used directly as the text view for one description
                    // line.
                    descriptionView.text = description
                    // Added by hand because inflate was called with attachToParent false, which
                    // still lets the parent supply layout params.
                    this.addView(descriptionView)
                }
                isVisible = plan.descriptions.isNullOrEmpty() == false
            }
        }
    }
}
