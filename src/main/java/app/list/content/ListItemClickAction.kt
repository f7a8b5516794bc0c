/*
 * Click handler for a list row: index 0 opens more options for the item, and any other index plays
 * it, both through the holder's listener.
 */
package app.list.content

import android.view.View
import com.lorsatra.wplay.ui.list.data.ListContentModel

internal class ListItemClickAction(
    private val holder: ListItemViewHolder,
    private val item: ListContentModel.ListItem,
    private val actionIndex: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (actionIndex) {
            0 -> {
                holder.clickListener.onClickMoreOption(item)
            }

            else -> {
                holder.clickListener.playContent(item)
            }
        }
    }
}
