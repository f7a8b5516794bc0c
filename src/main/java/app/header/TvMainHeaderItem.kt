/*
 * A Leanback header item that also holds a drawable resource for its icon.
 */
package app.header

import androidx.leanback.widget.HeaderItem

class TvMainHeaderItem(
    id: Long,
    name: String?,
    val iconRes: Int,
) : HeaderItem(id, name)
