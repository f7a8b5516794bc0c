/*
 * A leanback ListRow that also keeps the ObjectRow it was built from, exposed as row.
 */
package app.ui.card

import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ObjectAdapter
import row.ObjectRow

class RowViewHolder(
    headerViewHolder: HeaderItem?,
    rowAdapter: ObjectAdapter?,
    val row: ObjectRow<*>,
) : ListRow(headerViewHolder, rowAdapter)
