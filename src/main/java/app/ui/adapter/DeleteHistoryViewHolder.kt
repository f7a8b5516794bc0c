package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ClickActionAdapter

/**
 * The row of the search history list that clears the history: a click on it asks [listener] to
 * clear (ClickActionAdapter kind 25).
 */
class DeleteHistoryViewHolder(
    itemView: View,
    val listener: HistoryClearListener,
) : RecyclerView.ViewHolder(itemView) {
    init {
        val onClick = ClickActionAdapter(this, 25)
        itemView.setOnClickListener { onClick(it) }
    }
}
