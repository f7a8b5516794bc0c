package com.lorsatra.wplay.ui.browse.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cell.AbstractCellItem

/**
 * Holder of one track cell of a browse row, typed by the cell item it shows.
 */
abstract class BaseTrackCellViewHolder<T : AbstractCellItem>(view: View) : RecyclerView.ViewHolder(view)
