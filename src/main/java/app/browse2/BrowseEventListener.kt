/*
 * Relays leanback grid events from the rows list back to BaseRowsFragment: item selection updates
 * title visibility, and a left D-pad press on the first item of a horizontal row emits
 * focusOutToLeft.
 */
package app.browse2

import android.view.KeyEvent
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.BaseOnItemViewSelectedListener
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowPresenter
import focus.keys.FocusBroadcasts

class BrowseEventListener(private val fragment: BaseRowsFragment) :
    BaseOnItemViewSelectedListener<Any>, BaseGridView.OnUnhandledKeyListener {
    override fun onItemSelected(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Any?,
    ) {
        fragment.updateTitleVisibility(item, row)
    }

    /**
     * The selected vertical row is unwrapped to its ListRowPresenter.ViewHolder; any other row
     * type yields null and nothing is emitted. Always returns false, so the key is not consumed
     * and normal handling continues.
     */
    override fun onUnhandledKey(event: KeyEvent): Boolean {
        val vh = fragment.verticalGridView
            .findViewHolderForAdapterPosition(fragment.verticalGridView.selectedPosition)
                as? ItemBridgeAdapter.ViewHolder
        val horizontalGridRow = vh?.let {
            (it.presenter as RowPresenter).getRowViewHolder(it.viewHolder)
        } as? ListRowPresenter.ViewHolder

        if (null != horizontalGridRow
            && event.action == KeyEvent.ACTION_DOWN
            && event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT
            && horizontalGridRow.gridView.selectedPosition == 0
        ) {
            FocusBroadcasts.focusOutToLeft.onNext(Unit)
        }

        return false
    }
}
