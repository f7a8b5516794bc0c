/*
 * Binds a library menu row built from the text cell layout. The row shows a title, an optional
 * icon loaded from a URL and a visible option area, and a click hands the model to the item click
 * listener. Because holders are recycled, bind resets the title color and the margins on every
 * call, and only the last row gets an extra bottom margin.
 */
package app.library.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import cell2.SetProfilePasscodeEventController as LibraryItemClickListener
import app.ui.binding2.TextCellBinding
import app.ui.common.onThrottleClick
import app.device4.loadUrlImage
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.library.data.LibraryDomainCellModel

class LibraryCellViewHolder(parent: ViewGroup, val libraryItemClickListener: LibraryItemClickListener) :
    LibraryItemViewHolder(TextCellBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {

    /**
     * Wraps the root view the constructor already inflated, giving typed access to it without
     * inflating again.
     */
    private val binding = TextCellBinding.bind(itemView)

    fun bind(model: LibraryDomainCellModel, isLast: Boolean) {
        binding.root.apply {
            titleView.setTextColor(ContextCompat.getColor(context, 2131100580))
            setTitle(model.title)
            iconView.isVisible = model.icon.isNotEmpty()
            iconView.loadUrlImage(model.icon)
            optionLayout.isVisible = true
            optionIconView.isVisible = true
            onThrottleClick {
                libraryItemClickListener.onClick(model, null)
            }

            // The horizontal margins are reapplied from margin_3x on every bind, while the top
            // margin is kept as it is.
            val margins: Int = resources.getDimensionPixelSize(R.dimen.margin_3x)
            val layoutParams = layoutParams as MarginLayoutParams
            layoutParams.setMargins(
                margins,
                layoutParams.topMargin,
                margins,
                layoutParams.bottomMargin
            )
            if (isLast) {
                val bottomMargins: Int = resources.getDimensionPixelSize(2131165574)
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    bottomMargins
                )
            } else {
                // Clearing the bottom margin stops a recycled holder that was last from carrying
                // its extra spacing into a middle row.
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    0
                )
            }
            // Assigning the params back through the setter makes the view request a new layout
            // with the changed margins.
            this.layoutParams = layoutParams
        }
    }
}
