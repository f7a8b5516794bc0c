/*
 * Renders up to four image tiles in one layout, where each tile slot holds a square image view and
 * a poster image view, and only one of the two is shown at a time. `render` takes images from the
 * list in turn, cycling through it, and picks the view for each slot from the image's `isSquare`
 * flag. For list items it also adds offset margins to three of the tiles. `syncGridSize` sets the
 * pixel sizes of the same eight views, so both methods work on the views inflated once in the
 * constructor.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.device4.loadSquareListCell
import app.ids.ColorRes
import app.ids.DimenRes
import app.ui.binding2.SquareGridCellBinding

class BaseSquareGridCell : ConstraintLayout {
    private val binding: SquareGridCellBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr) {
        // Passing `this` as the parent attaches the inflated views straight into this layout.
        binding = SquareGridCellBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Fills all four slots on every call, so no slot keeps content from an earlier call.
     * `isListItem` only decides whether the extra tile margins are applied.
     */
    fun render(urls: List<MaltSquareListCell.Image>, isListItem: Boolean = false) {
        with(binding) {
            listOf(
                ivSquareListCellTile1 to ivSquareListCellPostTile1,
                ivSquareListCellTile2 to ivSquareListCellPostTile2,
                ivSquareListCellTile3 to ivSquareListCellPostTile3,
                ivSquareListCellTile4 to ivSquareListCellPostTile4,
            ).forEachIndexed { index, pair ->
                if (urls.isEmpty()) {
                    // With no images, every slot is blank and the grid shows only the background
                    // color.
                    pair.first.isVisible = false
                    pair.second.isVisible = false
                    gridPost.setBackgroundColor(resources.getColor(ColorRes.malt_background60))
                } else {
                    // The modulo repeats images when there are fewer than four: with 3 images,
                    // slot 3 shows `urls[0]`; with 1 image, all four slots show it.
                    val cell = urls[index % urls.size]
                    if (cell.isSquare) {
                        pair.first.isVisible = true
                        pair.second.isVisible = false
                        // A null `imageUrl` is passed on as an empty string.
                        pair.first.loadSquareListCell(cell.imageUrl.orEmpty())
                    } else {
                        pair.second.isVisible = true
                        pair.first.isInvisible = true //should be INVISIBLE for getting current ratio
                        pair.second.loadSquareListCell(cell.imageUrl.orEmpty())
                    }
                }
            }
            // An empty grid keeps its default tile margins
            if (urls.isEmpty()) return
            // Tile 2 gets a left offset, tile 3 gets left and top offsets, and tile 4 gets a top
            // offset. Tile 1 keeps its margins.
            if (isListItem) {
                ivSquareListCellTile2.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    setMargins(resources.getDimensionPixelOffset(DimenRes.grid_list_item_cell_poster_offset), 0, 0, 0)
                }
                ivSquareListCellTile3.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    setMargins(
                        resources.getDimensionPixelOffset(DimenRes.grid_list_item_cell_poster_offset),
                        resources.getDimensionPixelOffset(DimenRes.grid_list_item_cell_poster_offset),
                        0,
                        0
                    )
                }
                ivSquareListCellTile4.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    setMargins(0, resources.getDimensionPixelOffset(DimenRes.grid_list_item_cell_poster_offset), 0, 0)
                }
            }

        }
    }

    /**
     * Both arguments are in pixels. Each square tile becomes `viewWidth` by `viewWidth` (for
     * example, 120 gives 120×120). Poster tiles get only their width set, so their height stays as
     * the layout defines it.
     */
    fun syncGridSize(viewWidth: Int, posterWidth: Int) {
        with(binding) {
            ivSquareListCellTile1.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = viewWidth
                height = viewWidth
            }
            ivSquareListCellTile2.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = viewWidth
                height = viewWidth
            }
            ivSquareListCellTile3.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = viewWidth
                height = viewWidth
            }
            ivSquareListCellTile4.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = viewWidth
                height = viewWidth
            }

            ivSquareListCellPostTile1.updateLayoutParams<ConstraintLayout.LayoutParams> { width = posterWidth }
            ivSquareListCellPostTile2.updateLayoutParams<ConstraintLayout.LayoutParams> { width = posterWidth }
            ivSquareListCellPostTile3.updateLayoutParams<ConstraintLayout.LayoutParams> { width = posterWidth }
            ivSquareListCellPostTile4.updateLayoutParams<ConstraintLayout.LayoutParams> { width = posterWidth }
        }
    }
}
