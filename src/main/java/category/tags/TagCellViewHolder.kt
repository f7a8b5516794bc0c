/*
 * Inflates a full-width tag cell, then on each bind fills its title and background, wires the
 * click and registers drag sharing.
 */
package category.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.device4.onThrottleClick
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.tag.TagCellModel
import androidx.core.content.ContextCompat
import app.util.DragShareHelper
import cell2.TagClickListener
import app.malt.binding.TagCellBinding

class TagCellViewHolder(parent: ViewGroup, internal val clickListener: TagClickListener) : RecyclerView.ViewHolder(TagCellBinding.inflate(
    LayoutInflater.from(parent.context),
    parent,
    false
).root.apply {
    binding.ivBackground.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * The layout params are reassigned after the width change so the root view picks up the new
     * params.
     */
    val rootLayoutParams = layoutParams as ViewGroup.LayoutParams
    rootLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    this.layoutParams = rootLayoutParams
}) {
    // Binds to the already inflated root view so its child views can be reached.
    private val binding = TagCellBinding.bind(itemView)

    fun bind(tag: TagCellModel) {
        with(binding.root) {
            setTitle(tag.title)
            setBackgroundImage(
                tag.backgroundColor,
                tag.tintColor,
                tag.png,
                ContextCompat.getDrawable(context, R.drawable.cell_tag_background)
            )
            // Each click sends the bound tag along with a new, empty Bundle.
            onThrottleClick {
                clickListener.onClick(tag, Bundle())
            }
            // The cell serves as both arguments, and its title and apiPath are what drag sharing
            // uses.
            DragShareHelper.setDraggableContentsList(this, this, tag.title, tag.apiPath)
        }
    }
}
