package ho

import com.lorsatra.remote.model.items.IntroItem

/** A row of the intro list: one intro item, or the closing banner. */
sealed class IntroListItem {
    data class Item(val introItem: IntroItem) : IntroListItem()
    object Banner : IntroListItem()
}
