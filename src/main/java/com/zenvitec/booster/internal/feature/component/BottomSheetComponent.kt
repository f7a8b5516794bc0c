/*
 * Holds the data for a bottom sheet dialog: headline texts, an image resource, a button label and
 * a list of tappable items.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent

data class BottomSheetComponent(
    val title: String,
    val label: String,
    val imageResourceId: Int,
    val buttonText: String,
    val items: List<Item>,
) : DialogComponent {

    /**
     * When this item is tapped, its destinationMap is passed to navigation.
     */
    data class Item(
        val title: String,
        val label: String,
        val iconUrl: String,
        val buttonText: String,
        val destinationMap: Map<String, String>,
    )
}
