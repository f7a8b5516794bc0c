/*
 * Shows an optional list of purchasable tickets in a RecyclerView and reports a tapped ticket to
 * onItemClickListener. Each bind attaches a ClickDispatcher of kind 0 that calls back into this
 * adapter.
 */
package app.purchase.ticket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.PurchasableTicketBinding
import com.lorsatra.remote.tv.purchase.plan.PurchasableTicket

class TicketAdapter : RecyclerView.Adapter<TicketViewHolder>() {
    var tickets: List<PurchasableTicket>? = null
    var onItemClickListener: ((PurchasableTicket) -> Unit)? = null

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = tickets?.size ?: 0

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        tickets?.let { list ->
            list[position]?.let { ticket ->
                holder.onBind(ticket)
                // A fresh listener is set on every bind, so a recycled row reports the ticket it
                // now shows.
                holder.itemView.setOnClickListener(ClickDispatcher(0, this, ticket))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        return TicketViewHolder(
            PurchasableTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }
}
