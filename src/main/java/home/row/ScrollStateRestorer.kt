/*
 * Two identical restorers that bring back a row view holder's cell list scroll position through
 * its own scroll state holder.
 */
package home.row

val FeaturingRowScrollStateRestorer: (RowViewHolder) -> Unit = { holder ->
    holder.scrollStateHolder.restoreScrollState(holder.binding.rvCell, holder)
}

val RowScrollStateRestorer: (RowViewHolder) -> Unit = { holder ->
    holder.scrollStateHolder.restoreScrollState(holder.binding.rvCell, holder)
}
