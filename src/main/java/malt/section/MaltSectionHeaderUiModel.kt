/*
 * Immutable display state for a section header. Only the title is required; the count defaults to
 * 0, and the thumbnails default to an empty list. An image pairs a URL with a circular flag.
 */
package malt.section

import com.lorsatra.malt_android.component.header.MaltSectionHeader

data class MaltSectionHeaderUiModel(
    val title: String,
    val subtitle: String? = null,
    val count: Int = 0,
    val image: Image? = null,
    val thumbnails: List<String> = emptyList(),
    val accessoryButtonType: MaltSectionHeader.RowButtonType? = null,
) {
    data class Image(
        val imageUrl: String,
        val isCircle: Boolean = false,
    )
}
