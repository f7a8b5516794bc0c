/*
 * Presents legacy category items as cards whose only content is the item name, shown as the title.
 */
package app.leanback.category

import android.content.Context
import androidx.leanback.widget.BaseCardView
import app.card2.TitledCardView
import app.leanback2.TypedPresenter
import com.lorsatra.remote.legacy.LegacyCategoryItem

class LegacyCategoryPresenter(context: Context) : TypedPresenter<Any, BaseCardView>(context) {
    override fun onBindViewHolder(item: Any, viewHolder: BaseCardView) {
        // The item cast holds only for LegacyCategoryItem, and the view cast relies on cards
        // coming from onCreateView, which builds a TitledCardView.
        onBindViewHolder(item as LegacyCategoryItem, viewHolder as TitledCardView)
    }

    override fun onCreateView(): BaseCardView = TitledCardView(context)

    fun onBindViewHolder(item: LegacyCategoryItem, cardView: TitledCardView) {
        cardView.setTitleText(item.name)
    }
}
