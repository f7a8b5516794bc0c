/*
 * Binds one wish-list row: title, subtitle, header image, a nested image list and a keep toggle.
 * The nested list is registered with the shared ScrollStateHolder once, when the holder is built.
 * Each bind then keys the row by its adapter position. Toggling keep reports the current item's
 * code, content type and new checked state through the callback given at construction.
 */
package app.onboarding.fragment

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.WebtoonWishRowBinding
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.wplay.party.partylistpage.PartyDispatchLambda
import scroll.ScrollStateHolder

class WebtoonWishViewHolder(
    internal val binding: WebtoonWishRowBinding,
    internal val scrollStateHolder: ScrollStateHolder,
    internal val onKeepButtonClick: (onKeepWebtoon: String, contentType: ContentType, checked: Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root), ScrollStateHolder.ScrollStateKeyOwner {

    init {
        // Runs once per holder, before any bind, so the nested list stays wired to the holder
        // while the row is rebound to other items.
        scrollStateHolder.setupRecyclerView(binding.root.cellImageList, this)
    }

    /**
     * Null before the first bind; only this class can change it.
     */
    override var scrollStateKey: String? = null
        private set

    fun bind(viewModel: WebtoonWishCellItem) {
        // Position 3 gives the key "3", and an unbound holder gives "-1". Because the key follows
        // the position and not the item, a row takes on the state stored for that position
        // whatever item lands there.
        scrollStateKey = bindingAdapterPosition.toString()

        with(binding.root) {
            setTitle(viewModel.title)
            setSubtitle(viewModel.subtitle)
            setHeaderImage(viewModel.headerImage)
            setCellList(
                viewModel.cellImageList,
                { PartyDispatchLambda(this@WebtoonWishViewHolder, 23)() },
            )
            // The checked state is taken from the item on every bind, so a recycled row does not
            // keep the previous item's toggle.
            setChecked(viewModel.isWished)
            // The listener is replaced on every bind, so a click always reports the code and
            // content type of the current item.
            setOnKeepButtonClickListener {
                onKeepButtonClick(viewModel.code, viewModel.contentType, it)
            }
        }
    }
}
