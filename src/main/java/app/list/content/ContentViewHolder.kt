/*
 * Sealed base shared by the portrait and list-item holders that the content adapter creates.
 */
package app.list.content

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal sealed class ContentViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView)
