/*
 * Shows a nullable list of CashPlan rows in a RecyclerView. Each row inflates a
 * PurchasablePlanBinding, hands display to PlanViewHolder and reports taps through an optional
 * callback.
 */
package app.plan.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cash.model.CashPlan
import app.ui.binding3.PurchasablePlanBinding

class PlanAdapter : RecyclerView.Adapter<PlanViewHolder>() {
    var plans: List<CashPlan>? = null
    var onItemClickListener: ((CashPlan) -> Unit)? = null

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return this.plans?.size ?: 0
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        this.plans?.get(position)?.let { plan ->
            holder.onBind(plan)
            // The listener is read when the click happens, so a callback set after binding still
            // fires.
            holder.itemView.setOnClickListener {
                this.onItemClickListener?.invoke(plan)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val binding = PurchasablePlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlanViewHolder(binding)
    }

}
