package item

import scroll.ScrollStateHolder

/**
 * A row a list screen shows and hands back to its click listener. A [Tab] is a row that holds a
 * horizontal list of its own, keyed for ScrollStateHolder.
 */
interface ListItem {

    interface Tab : ListItem, ScrollStateHolder.HasScrollState
}
