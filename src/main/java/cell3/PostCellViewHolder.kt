/*
 * Renders a carousel cell as a card post with its webtoon cut image and a flag marking the
 * adapter's last item. The play action goes through ActionDispatcher case 0. That case repeats the
 * last-item check when the click happens. It then calls onClick with the play relation for the
 * last card and the content relation for all others.
 */
package cell3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cell.CarouselCell
import app.cell.webtoonCut
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.malt_android.component.cell.MaltCardPostCell
import app.malt.binding.CardPostCellBinding

class PostCellViewHolder(
    private val binding: CardPostCellBinding
) : CellViewHolder<CarouselCell>(binding.root) {
    override fun bind(cell: CarouselCell, onClick: (Relation?) -> Unit) {
        binding.root.render(
            MaltCardPostCell.State(
                image = cell.thumbnail?.webtoonCut(),
                isLastCell = bindingAdapter?.let { bindingAdapterPosition == it.itemCount - 1 } ?: false,
                play = { ActionDispatcher(this, onClick, 0, cell).invoke() }
            )
        )
    }


    companion object {
        fun create(
            parent: ViewGroup
        ): PostCellViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = CardPostCellBinding.inflate(inflater, parent, false)
            return PostCellViewHolder(
                binding = binding
            )
        }
    }
}
