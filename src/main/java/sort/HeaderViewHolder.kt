package sort

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Row of the logger list's header item (LoggerViewData.Header2); it shows no data and is never
 * bound.
 */
class HeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(View(parent.context))
