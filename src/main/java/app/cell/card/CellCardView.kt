/*
 * Card view for a leanback row that inflates an ImageContentBinding into itself and offers setters
 * for its image, badge container, disabled sign and play marker.
 */
package app.cell.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.ui.card.AppBaseCardView
import app.ui.binding3.ImageContentBinding
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.malt_android.component.badge.MaltCellBadge
import app.network3.Logger2
import app.cell.mapper.toMaltBadge

class CellCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBaseCardView(context, attrs, defStyleAttr) {

    /**
     * Being lateinit, any setter called before initialize() assigns it throws.
     */
    lateinit var binding: ImageContentBinding

    override fun initialize() {
        binding = ImageContentBinding.inflate(LayoutInflater.from(context), this)
    }

    fun clearImage() {
        binding.image.clearImage()
    }

    fun setImage(imageUrl: String?) {
        binding.image.enableCrossfade(true)
        binding.image.load(imageUrl)
    }

    /**
     * Rebuilds the badge row on each call: old views are removed, one MaltCellBadge is added per
     * mapped badge, and the container is hidden when the list is empty.
     */
    fun setBadge(badges: List<CellBadge>) {
        val mapped = badges.map { badge -> badge.toMaltBadge() }
        binding.badgeContainer.isVisible = mapped.isNotEmpty()
        binding.badgeContainer.removeAllViews()
        Logger2.d("badges ${badges}")
        mapped.forEach { badge ->
            val cellBadge = MaltCellBadge(context).also {
                it.setData(badge)
            }
            binding.badgeContainer.addView(cellBadge)
        }
    }

    fun setDisableVisibility(show: Boolean) {
        binding.disableSign.isVisible = show
    }

    fun setPlayCell(isPlayCell: Boolean) {
        binding.play.isVisible = isPlayCell
    }
}
