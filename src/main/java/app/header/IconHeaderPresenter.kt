/*
 * Shows each Leanback row header as an inflated layout with an icon and a name taken from the
 * row's TvMainHeaderItem. The header fades between partial and full opacity as its selection level
 * changes. Binding fills the icon and name, and unbinding clears both so a recycled view keeps
 * nothing stale.
 */
package app.header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowHeaderPresenter
import app.ui.binding3.MainHeaderBinding

class IconHeaderPresenter : RowHeaderPresenter() {

    companion object {
        private const val UNSELECT_ALPHA = 0.54f
        private const val SELECT_ALPHA = 1f
    }

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder =
        RowHeaderPresenter.ViewHolder(MainHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onSelectLevelChanged(holder: RowHeaderPresenter.ViewHolder) {
        // Linear fade by selection level: 0 gives 0.54, 1 gives 1.0, and 0.5 gives 0.54 + 0.46 *
        // 0.5 = 0.77.
        holder.view.alpha = UNSELECT_ALPHA + (SELECT_ALPHA - UNSELECT_ALPHA) * holder.selectLevel
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        // Every row handed to this presenter must carry a TvMainHeaderItem, or the cast throws.
        val headerItem = (item as Row).headerItem as TvMainHeaderItem
        val binding = MainHeaderBinding.bind(viewHolder.view)
        binding.icon.setBackgroundResource(headerItem.iconRes)
        binding.name.text = headerItem.name
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        val binding = MainHeaderBinding.bind(viewHolder.view)
        binding.icon.setBackgroundResource(0)
        binding.name.text = null
    }
}
