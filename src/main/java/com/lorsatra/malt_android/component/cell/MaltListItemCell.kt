/*
 * A list-row view that shows a poster image or an image grid, along with a title, a category, an
 * accessory icon, an optional frame icon, a badge and a download status. The init block reads the
 * XML attributes and passes them through the same public setters that callers use.
 * setLargeImageType and setSmallImageType record isLargeMode, and setGridImages reads it later, so
 * one of them must run before setGridImages for the grid width to match. onStateChanged maps a
 * DownloadState onto the accessory icon and the progress view. syncGridSize sets the cell's own
 * width when the cell sits at the first grid position.
 */
package com.lorsatra.malt_android.component.cell

import app.device4.BuildVersionChecker as ApiLevelChecker
import app.device4.loadResourceImage
import app.device4.loadUrlImage
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.lorsatra.wplay.R.color
import com.lorsatra.wplay.R.dimen
import com.lorsatra.wplay.R.drawable
import com.lorsatra.wplay.R.styleable
import com.lorsatra.malt_android.component.badge.MaltCellBadge
import gf.DownloadState
import app.grid.GridSyncListener
import app.ui.binding2.ListItemCellBinding as CellBinding

class MaltListItemCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), GridSyncListener {

    /**
     * Inflated with this view as the parent, so the layout's views are attached before init runs;
     * the setters called in init depend on this property being declared above the init block.
     */
    val binding = CellBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set to true only by setLargeImageType and to false only by setSmallImageType; setImageType
     * leaves it unchanged, so setGridImages uses the small width until a large call is made.
     */
    private var isLargeMode = false

    init {
        context.obtainStyledAttributes(attrs, styleable.MaltListItemCell).apply {
            // A poster URL wins; the resource id is tried only when no URL is given, and an id of
            // 0 means the attribute is absent, so nothing is loaded.
            getString(styleable.MaltListItemCell_cell_poster_url)
                ?.let { setPosterImage(it) }
                ?: kotlin.run {
                    val posterResource = getResourceId(styleable.MaltListItemCell_cell_poster_resource, 0)
                    if (posterResource != 0) setPosterImage(posterResource)
                }
            // Both image_type and content_type default to index 0, which is POSTER and NONE.
            getInt(styleable.MaltListItemCell_image_type, 0)
                .let { setImageType(ImageType.getImageType(it)) }
            getInt(styleable.MaltListItemCell_content_type, 0)
                .let { setContentType(ContentType.getContentType(it)) }
            // The same content_type attribute is read again here, so the frame icon follows that
            // index: 0 maps to IconType.NONE, and any index past IconType's last entry falls back to NONE.
            getInt(styleable.MaltListItemCell_content_type, 0)
                .let { setImageFrameIconType(IconType.getIconType(it)) }
            // A missing title or category is written as an empty string.
            getString(styleable.MaltListItemCell_cell_title)
                ?.let { setTitle(it) }
                ?: kotlin.run { setTitle("") }
            getString(styleable.MaltListItemCell_cell_category)
                ?.let { setCategory(it) }
                ?: kotlin.run { setCategory("") }
        }.recycle()

        // Plain views support a foreground drawable only from API 23, so older devices get no
        // selectable foreground.
        if (ApiLevelChecker.isOverApi23()) {
            foreground = AppCompatResources.getDrawable(context, drawable.bg_selectable_item)
        }

        // Only the top and bottom padding are replaced by the shared vertical dimension; the left
        // and right padding stay as they were.
        setPadding(
            paddingLeft, resources.getDimensionPixelOffset(dimen.malt_list_item_vertical_padding),
            paddingRight, resources.getDimensionPixelOffset(dimen.malt_list_item_vertical_padding)
        )
    }

    /**
     * Exposed next to binding so that onStateChanged and callers can reach the accessory icon and
     * the progress bar directly.
     */
    val ivIcon = binding.ivIcon
    val downloadProgress = binding.maltDownloadProgress

    /**
     * The optional drawable is passed to loadUrlImage together with the URL; init calls this with
     * the URL alone.
     */
    fun setPosterImage(url: String, loadingImage: Drawable? = null) {

        binding.ivListItemCell.loadUrlImage(url, loadingImage)
    }


    fun setPosterImage(imageRes: Int) {
        binding.ivListItemCell.loadResourceImage(imageRes)
    }

    /**
     * Changes only the poster height and the corner size; the width and isLargeMode stay as the
     * last large or small call left them.
     */
    fun setImageType(imageType: ImageType) {
        val imageHeight = resources.getDimensionPixelOffset(imageType.posterHeight).toFloat()
        val imageCorner = resources.getDimension(imageType.cornerRadius)

        // The cast assumes ivListCell's params are the ConstraintLayout type; assigning
        // layoutParams again makes the new height take effect.
        binding.ivListCell.layoutParams = (binding.ivListCell.layoutParams as LayoutParams).apply {
            height = imageHeight.toInt()
        }
        // The shape model is rebuilt with one size for all four corners, so each ImageType's shape
        // comes only from its radius dimension.
        binding.ivListItemCell.shapeAppearanceModel =
            binding.ivListItemCell.shapeAppearanceModel.toBuilder().setAllCornerSizes(imageCorner).build()
    }

    /**
     * Sets the large width and height together and marks isLargeMode, so a later setGridImages
     * sizes its grid to the large width.
     */
    fun setLargeImageType(imageType: ImageType) {
        val imageHeight = resources.getDimensionPixelOffset(imageType.posterLargeHeight).toFloat()
        val imageCorner = resources.getDimension(imageType.cornerLargeRadius)
        isLargeMode = true

        binding.ivListCell.layoutParams = (binding.ivListCell.layoutParams as LayoutParams).apply {
            width = resources.getDimensionPixelOffset(dimen.malt_list_item_poster_large_width)
            height = imageHeight.toInt()
        }
        binding.ivListItemCell.shapeAppearanceModel =
            binding.ivListItemCell.shapeAppearanceModel.toBuilder().setAllCornerSizes(imageCorner).build()
    }

    /**
     * The small counterpart of setLargeImageType; it clears isLargeMode, so setGridImages then
     * uses the small width.
     */
    fun setSmallImageType(imageType: ImageType) {
        val imageHeight = resources.getDimensionPixelOffset(imageType.posterSmallHeight).toFloat()
        val imageCorner = resources.getDimension(imageType.cornerSmallRadius)
        isLargeMode = false

        binding.ivListCell.layoutParams = (binding.ivListCell.layoutParams as LayoutParams).apply {
            width = resources.getDimensionPixelOffset(dimen.malt_list_item_poster_small_width)
            height = imageHeight.toInt()
        }
        binding.ivListItemCell.shapeAppearanceModel =
            binding.ivListItemCell.shapeAppearanceModel.toBuilder().setAllCornerSizes(imageCorner).build()
    }

    /**
     * NONE returns before touching ivIcon, so any icon and visibility already there stay; every
     * other value makes the icon visible and loads that entry's drawable.
     */
    fun setContentType(contentType: ContentType) {
        if (contentType == ContentType.NONE) return

        binding.ivIcon.isVisible = true
        binding.ivIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, contentType.icon, null))
    }

    fun setImageFrameIconType(iconType: IconType) {
        // Unlike setContentType, NONE here actively hides the view.
        if (iconType == IconType.NONE) {
            binding.imageFrameIcon.isGone = true
        } else {
            binding.imageFrameIcon.isVisible = true
            binding.imageFrameIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, iconType.icon, null))
        }
    }

    fun setBadge(badge: MaltCellBadge.BadgeData?) {
        // Hidden when the data is null or when all its text pieces joined are blank, e.g. " " and
        // "" join to " "; non-null data is still set while hidden, and null returns without
        // clearing the old data.
        binding.badge.isGone = badge?.texts?.joinToString("") { it.text }?.isBlank() ?: true
        binding.badge.setData(badge ?: return)
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun setCategory(category: String?) {
        binding.tvCategory.text = category
    }

    /**
     * Shows the grid in place of the single poster; nothing in this class switches the two views
     * back.
     */
    fun setGridImages(urls: List<MaltSquareListCell.Image>) {
        binding.gridPost.isVisible = true
        binding.ivListItemCell.isGone = true

        // setLargeImageType sets isLargeMode and setSmallImageType clears it, so the width here
        // follows the last of those two calls.
        val listWidth = if (isLargeMode) resources.getDimensionPixelOffset(dimen.malt_list_item_poster_large_width)
        else resources.getDimensionPixelOffset(dimen.malt_list_item_poster_small_width)

        // Scale the grid height by the ratio of the list poster width to the square cell poster width
        val originListWidth = resources.getDimensionPixelOffset(dimen.square_cell_poster_width)
        val originListHeight = resources.getDimensionPixelOffset(dimen.square_list_cell_grid_portrait_width)
        // Scales listWidth by the square cell's height-to-width ratio with integer division, e.g.
        // listWidth 120 with originals 80 and 100 gives 120 * 100 / 80 = 150.
        val listHeight = ((listWidth * originListHeight) / originListWidth)

        binding.gridPost.render(urls, true)
        binding.gridPost.syncGridSize(listWidth, listHeight)
    }

    /**
     * The fields hold dimension resource ids, not pixels. The large and small radii default to
     * cornerRadius, so only CIRCLE supplies separate ones.
     */
    enum class ImageType(
        val posterHeight: Int, val posterLargeHeight: Int, val posterSmallHeight: Int,
        val cornerRadius: Int,
        val cornerLargeRadius: Int = cornerRadius,
        val cornerSmallRadius: Int = cornerRadius
    ) {
        POSTER(
            dimen.malt_list_item_poster_height,
            dimen.malt_list_item_poster_large_height,
            dimen.malt_list_item_poster_small_height,
            dimen.malt_list_item_poster_radius
        ),
        SQUARE(
            dimen.malt_list_item_square_height,
            dimen.malt_list_item_square_large_height,
            dimen.malt_list_item_square_small_height,
            dimen.malt_list_item_square_radius
        ),
        CIRCLE(
            dimen.malt_list_item_person_height,
            dimen.malt_list_item_person_large_height,
            dimen.malt_list_item_person_small_height,
            dimen.malt_list_item_person_radius,
            dimen.malt_list_item_person_large_radius,
            dimen.malt_list_item_person_small_radius
        );

        companion object {
            /**
             * Indexes values() directly, so any index outside 0..2 throws, unlike
             * IconType.getIconType.
             */
            fun getImageType(index: Int) = values()[index]
        }
    }

    enum class ContentType(val icon: Int) {
        /**
         * The 0 here is never loaded, because setContentType returns early for NONE.
         */
        NONE(0),
        MORE(drawable.malt_accessory_button_more),
        CHEVRON(drawable.malt_accessory_button_arrow),
        DRAG(drawable.malt_ic_drag_18),
        DOWNLOAD_NONE(drawable.malt_ic_download_24),
        DOWNLOAD_WAIT(drawable.malt_ic_download_waiting_18),
        DOWNLOAD_ERROR(drawable.malt_ic_download_error_24),
        DOWNLOAD_DONE(drawable.malt_ic_download_completed_24),
        DOWNLOAD_EXPIRE(drawable.malt_ic_download_pended_24);

        companion object {
            /**
             * Indexes values() directly, so any index past DOWNLOAD_EXPIRE throws.
             */
            fun getContentType(index: Int) = values()[index]
        }
    }

    enum class IconType(val icon: Int) {
        NONE(0),
        TAG(drawable.malt_ic_tag_24);

        companion object {
            fun getIconType(index: Int) = values().getOrElse(index) { NONE }
        }
    }

    /**
     * Stops any spinner left by PREPARING before the new state replaces its drawable, so the old
     * animation does not keep running.
     */
    fun onStateChanged(state: DownloadState) {
        (ivIcon.drawable as? CircularProgressDrawable)?.stop()
        when(state) {
            DownloadState.NONE -> {
                setContentType(ContentType.DOWNLOAD_NONE)
                downloadProgress.visibility = View.GONE
            }
            DownloadState.PREPARING -> {
                // A new spinner is made on each PREPARING call; the stop at the top of this method
                // halts it on the next state change.
                val d = CircularProgressDrawable(context)
                d.setColorSchemeColors(ContextCompat.getColor(context, color.malt_opacity20))
                d.start()
                ivIcon.setImageDrawable(d)
                downloadProgress.visibility = View.GONE
            }
            DownloadState.WAITING -> {
                setContentType(ContentType.DOWNLOAD_WAIT)
                downloadProgress.visibility = View.GONE
            }
            // ivIcon is blanked with a transparent drawable rather than hidden, so it keeps its
            // space while downloadProgress is shown.
            DownloadState.PROGRESS -> {
                ivIcon.setImageDrawable(ColorDrawable(ContextCompat.getColor(context, color.transparent)))
                downloadProgress.visibility = View.VISIBLE
            }
            DownloadState.ERROR -> {
                setContentType(ContentType.DOWNLOAD_ERROR)
                downloadProgress.visibility = View.GONE
            }
            DownloadState.DONE -> {
                setContentType(ContentType.DOWNLOAD_DONE)
                downloadProgress.visibility = View.GONE
            }
            // STOP is shown exactly as NONE, through the recursive call.
            DownloadState.STOP -> {
                onStateChanged(DownloadState.NONE)
            }
            DownloadState.EXPIRE -> {
                setContentType(ContentType.DOWNLOAD_EXPIRE)
                downloadProgress.visibility = View.GONE
            }
        }
    }

    /**
     * Only position 0 resizes the cell, and columnCount and the height are unused. A nonzero
     * malt_list_item_width wins; otherwise the width is the cell width minus the offset, e.g. 360
     * - 16 = 344. The cast requires the parent to give MarginLayoutParams.
     */
    override fun syncGridSize(cellWidthPixel: Int, cellHeightPixel: Int, columnCount: Int, position: Int) {
        if (position == 0) layoutParams = (layoutParams as MarginLayoutParams).apply {
            width = if (resources.getDimensionPixelOffset(dimen.malt_list_item_width) != 0) {
                resources.getDimensionPixelOffset(dimen.malt_list_item_width)
            } else {
                cellWidthPixel - resources.getDimensionPixelOffset(dimen.malt_list_item_width_grid_offset)
            }
        }
    }
}
