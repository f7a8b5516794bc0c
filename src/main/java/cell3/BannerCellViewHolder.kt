/*
 * Fills a banner cell view with the cell's badge, title, subtitle, description and poster image.
 * It forwards throttled clicks with the cell's relation.
 */
package cell3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cell.bannerImage
import app.malt.binding.BannerCellBinding
import app.device4.onThrottleClick
import com.lorsatra.domain.cell.entity.cell.BannerCell
import com.lorsatra.domain.cell.entity.relation.Relation

public class BannerCellViewHolder(
    private val binding: BannerCellBinding,
) : CellViewHolder<BannerCell>(binding.root) {
    override fun bind(cell: BannerCell, onClick: (Relation?) -> Unit) {
        with(binding.root) {
            setBadge(cell.badge)
            setTitle(cell.title)
            setSubTitle(cell.subtitle)
            setDescription(cell.description)
            // With no thumbnail, an empty string is passed rather than null.
            setPosterImage(cell.thumbnail?.bannerImage().orEmpty())
            onThrottleClick { onClick(cell.relation) }
        }
    }

    public companion object {
        public fun create(parent: ViewGroup): BannerCellViewHolder {
            val binding = BannerCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return BannerCellViewHolder(binding)
        }
    }
}
