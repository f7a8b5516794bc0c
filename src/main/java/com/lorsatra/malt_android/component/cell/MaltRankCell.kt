/*
 * Shows a ranked poster: a portrait or landscape thumbnail view created in code from the
 * cell_orientation attribute, plus an inflated rank image sized for that orientation. init builds
 * and inserts the thumbnail and tags it with R.id.ivRankCell, then applies the poster and rank
 * attributes. posterView finds the thumbnail again by that id on each access. setRank swaps the
 * rank image from an orientation-specific array, sets the thumbnail's start margin by rank band
 * and moves the thumbnail to the front. The orientation is fixed once init has read it.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.lorsatra.malt_android.component.badge.MaltCellBadge
import app.ui.binding2.RankCellBinding
import com.lorsatra.wplay.R
import com.lorsatra.wplay.R.styleable

class MaltRankCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = RankCellBinding.inflate(LayoutInflater.from(context), this)

    private var orientation: Orientation = Orientation.PORTRAIT

    init {
        context.obtainStyledAttributes(attrs, styleable.MaltRankCell).apply {
            // The attribute integer is matched against enum ordinals, so 0 is PORTRAIT and 1 is
            // LANDSCAPE; any other value makes first throw NoSuchElementException.
            orientation = Orientation.entries.first { it.ordinal == getInt(styleable.MaltRankCell_cell_orientation, 0) }

            val thumbnailLayout = when (orientation) {
                Orientation.PORTRAIT -> BasePortraitCell(context)
                Orientation.LANDSCAPE -> BaseLandscapeCell(context)
            }.apply {
                // posterView and setRank use this id to find the thumbnail later.
                id = R.id.ivRankCell
            }

            val size = when (orientation) {
                Orientation.PORTRAIT -> {
                    Size(
                        width = this@MaltRankCell.resources.getDimension(R.dimen.rank_cell_portrait_width),
                        height = this@MaltRankCell.resources.getDimension(R.dimen.rank_cell_portrait_height)
                    )
                }
                Orientation.LANDSCAPE -> {
                    Size(
                        width = this@MaltRankCell.resources.getDimension(R.dimen.rank_cell_landscape_width),
                        height = this@MaltRankCell.resources.getDimension(R.dimen.rank_cell_landscape_height)
                    )
                }
            }
            // Fixed pixel size taken from the orientation's dimens, pinned to the parent's top and
            // start.
            LayoutParams(
                size.width.toInt(),
                size.height.toInt()
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
            }.let {
                thumbnailLayout.layoutParams = it
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                thumbnailLayout.foreground = ContextCompat.getDrawable(context, R.drawable.bg_selectable_item)
            }
            // The thumbnail takes its drawable state from the cell, so its foreground reacts to
            // presses on the whole cell.
            thumbnailLayout.isDuplicateParentStateEnabled = true

            // Index 0 makes the thumbnail the first child, drawn beneath the inflated rank image
            // until setRank brings it to the front.
            addView(thumbnailLayout, 0)

            val rankSize = when (orientation) {
                Orientation.PORTRAIT -> this@MaltRankCell.resources.getDimensionPixelSize(R.dimen.rank_cell_portrait_rank_size)
                Orientation.LANDSCAPE -> this@MaltRankCell.resources.getDimensionPixelSize(R.dimen.rank_cell_landscape_rank_size)
            }
            // The params object is mutated in place; this runs before the first layout.
            binding.ivRank.layoutParams
                .apply {
                    width = rankSize
                    height = rankSize
                }

            getString(styleable.MaltRankCell_cell_poster_url)
                ?.let {
                    // posterView is a computed getter with no backing field, so it works here
                    // because the thumbnail was added above.
                    posterView.setImageUrl(it)
                }
                ?: getResourceId(styleable.MaltRankCell_cell_poster_resource, 0)
                    .let {
                        if (it != 0) {
                            posterView.loadResourceImage(it)
                        }
                    }

            // -1 means no rank attribute; a literal -1 is also skipped.
            getInteger(styleable.MaltRankCell_cell_rank, -1)
                .takeIf { it != -1 }
                ?.let { setRank(it) }

            recycle()
        }
    }

    val posterView: BasePosterCell
        get() = binding.root.findViewById<View>(R.id.ivRankCell) as BasePosterCell

    fun setRank(rank: Int) {
        binding.ivRank.setImageResource(
            resources.obtainTypedArray(
                when (orientation) {
                    Orientation.PORTRAIT -> R.array.portrait_rank_resource
                    Orientation.LANDSCAPE -> R.array.landscape_rank_resource
                }
            )
                .let {
                    // Rank images are stored from index 0, ranks start at 1
                    val resId = it.getResourceId(rank - 1, 0)
                    // The array is recycled before the id is returned, which releases it.
                    it.recycle()
                    resId
                }
        )

        // The margin is applied to the poster view itself.
        val thumbnailView = posterView as View
        thumbnailView.updateLayoutParams<LayoutParams> {
            // The qualifier is needed because inside updateLayoutParams the receiver is
            // ConstraintLayout.LayoutParams, which has its own orientation field.
            val posterMarginBase = when (this@MaltRankCell.orientation) {
                Orientation.PORTRAIT -> {
                    // Ranks 1 to 11 and 22 to 29 get their own margins; every other rank, such as
                    // 15, 30, 0 or a negative value, falls to the three_tenths dimen.
                    when (rank) {
                        in 1 until 12 -> resources.getDimensionPixelSize(R.dimen.rank_cell_portrait_override_half)
                        in 22 until 30 -> resources.getDimensionPixelSize(R.dimen.rank_cell_portrait_override_one_tenths)
                        else -> resources.getDimensionPixelSize(R.dimen.rank_cell_portrait_override_three_tenths)
                    }
                }
                Orientation.LANDSCAPE -> {
                    when (rank) {
                        in 1 until 12 -> resources.getDimensionPixelSize(R.dimen.rank_cell_landscape_override_half)
                        in 22 until 30 -> resources.getDimensionPixelSize(R.dimen.rank_cell_landscape_override_one_tenths)
                        else -> resources.getDimensionPixelSize(R.dimen.rank_cell_landscape_override_three_tenths)
                    }
                }
            }
            marginStart = posterMarginBase
        }
        
        // Moves the thumbnail to the end of the child list so it draws over the rank image.
        binding.root.findViewById<View>(R.id.ivRankCell)?.bringToFront()
    }

    /**
     * Only a landscape thumbnail takes badges, and null entries are dropped first; a portrait cell
     * ignores the call.
     */
    fun setBadge(badgeDataList: List<MaltCellBadge.BadgeData?>) {
        (posterView as? BaseLandscapeCell)?.setBadge(badgeDataList.filterNotNull())
    }

    /**
     * Unlike setBadge, this passes the list on with its nulls intact, for either orientation.
     */
    fun setThumbnail(imageUrl: String?, fallbackTitle: String?, icon: String?, badgeDataList: List<MaltCellBadge.BadgeData?>) {
        posterView.render(
            BasePosterCell.ThumbnailData(
                imageUrl = imageUrl,
                fallbackTitle = fallbackTitle,
                icon = icon,
                badgeList = badgeDataList
            )
        )
    }

    /**
     * Declaration order matters, because the ordinals are matched against the cell_orientation
     * attribute value.
     */
    enum class Orientation {
        PORTRAIT,
        LANDSCAPE
    }
}
