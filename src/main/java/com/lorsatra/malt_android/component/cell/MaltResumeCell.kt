/*
 * A Checkable grid cell for resuming playback: a poster view built in code from the orientation
 * attribute, plus progress bar, play button, gradation, title and info button from the inflated
 * binding. setType switches between the full layout, one without the bottom info row, and a
 * selection mode that hides decorations and shows a check icon and dim layer. The checked flag is
 * mirrored onto the check icon and dim views. As a GridSyncListener it rescales its width, and a
 * portrait poster's size, to one grid column.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.compose.ui.geometry.Size
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lorsatra.malt_android.component.badge.MaltCellBadge
import androidx.appcompat.content.res.AppCompatResources
import app.grid.GridSyncListener
import app.ids.CellStyleables
import app.ids.DimenRes
import app.ids.DrawableIds
import app.ids.ViewIds
import androidx.core.content.ContextCompat
import app.device4.BuildVersionChecker
import app.ui.binding2.ResumeCellBinding

class MaltResumeCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), GridSyncListener, Checkable {
    enum class ResumeCellType { NORMAL, WITHOUT_BOTTOM, CHECKABLE }

    /**
     * Ordinals must line up with the integer values of the orientation attribute, which
     * initAttributes matches by ordinal.
     */
    private enum class Orientation { PORTRAIT, LANDSCAPE }

    val binding = ResumeCellBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Looked up by id on every access; the view exists only after initAttributes adds it, and the
     * cast fails if that id holds something other than a BasePosterCell.
     */
    val posterView: BasePosterCell get() = binding.root.findViewById<View>(ViewIds.iv_resume_cell) as BasePosterCell
    val progressView: ProgressBar get() = binding.pbResume
    val playButtonView: ImageView get() = binding.playButton
    val gradationView: ImageView get() = binding.ivGradation
    val contentInfoView: View get() = binding.infoButton

    /**
     * Backs isChecked and is changed only through setRootChecked, so it stays in step with the
     * check icon and dim views.
     */
    private var checked = false

    /**
     * The mode last given to setType; NORMAL until then.
     */
    val type: ResumeCellType get() = currentType
    private var currentType = ResumeCellType.NORMAL

    init {
        initAttributes(context, attrs)
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        setRootChecked(checked)
    }

    fun setCurrentProgressValue(current: Int) {
        progressView.progress = current
    }

    fun setMaxProgressValue(max: Int) {
        progressView.max = max
    }

    fun setThumbnail(
        imageUrl: String?,
        fallbackTitle: String?,
        icon: String?,
        badgeDataList: List<MaltCellBadge.BadgeData>,
    ) {
        posterView.render(BasePosterCell.ThumbnailData(imageUrl, fallbackTitle, icon, badgeDataList))
    }

    fun setTitle(episodeTitle: String?) {
        // A null title counts as empty and hides both the title text and the gradation behind it.
        val title = episodeTitle ?: ""

        binding.ivGradation.isVisible = title.isNotEmpty()
        binding.tvResumeCurrentTitle.isVisible = title.isNotEmpty()
        binding.tvResumeCurrentTitle.text = title
    }

    fun setType(type: ResumeCellType) {
        // Order matters because both helpers set bottomSpace and infoButton and the later call
        // wins: NORMAL shows everything, WITHOUT_BOTTOM keeps progress and play but hides
        // bottomSpace and infoButton, CHECKABLE hides all decorations and shows the check icon and
        // dim.
        currentType = type
        setDecorationsVisibility(type != ResumeCellType.CHECKABLE)
        setBottomInfoVisibility(type == ResumeCellType.NORMAL)
        setCheckable(type == ResumeCellType.CHECKABLE)
    }

    override fun syncGridSize(parentWidth: Int, spanCount: Int, space: Int, orientation: Int) {
        // Only portrait posters are resized; with a landscape poster the cell keeps its current
        // size.
        if (posterView !is BasePortraitCell) return

        val originalWidth = resources.getDimensionPixelOffset(DimenRes.resume_cell_poster_width)
        val originalHeight = resources.getDimensionPixelOffset(DimenRes.resume_cell_poster_height)

        // One gap per column is subtracted, and height keeps the dimension ratio, multiplying
        // before dividing to limit truncation: parentWidth 1000, spanCount 3 and space 20 give
        // (1000 - 60) / 3 = 313, and a 200 by 300 original gives 300 * 313 / 200 = 469.
        val newWidth = (parentWidth - space * spanCount) / spanCount
        val newHeight = originalHeight * newWidth / originalWidth

        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = newWidth
        }.run {
            layoutParams = this
        }

        (posterView as BasePortraitCell).syncGridSize(newWidth, newHeight)
    }

    override fun toggle() {
        setRootChecked(!checked)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, CellStyleables.MaltResumeCell)

        // The poster view is created in code, depending on the orientation attribute.
        val orientation = Orientation.values().first {
            // A missing attribute falls back to 0, which is PORTRAIT; a value matching no ordinal
            // makes first throw NoSuchElementException.
            it.ordinal == attributes.getInt(CellStyleables.MaltResumeCell_resume_cell_orientation, 0)
        }
        val posterImageView = when (orientation) {
            Orientation.PORTRAIT -> createPortraitImageView(context)
            Orientation.LANDSCAPE -> createLandScapeImageView(context)
        }

        // Index 0 draws the poster before the inflated children, so the play button, gradation and
        // overlays appear over it.
        addView(posterImageView, 0)

        attributes.getString(CellStyleables.MaltResumeCell_cell_poster_url)?.let {
            posterView.setImageUrl(it)
        } ?: attributes.getResourceId(CellStyleables.MaltResumeCell_cell_poster_resource, 0).let {
            if (it != 0) posterView.loadResourceImage(it)
        }

        // Max is set before current because ProgressBar clamps progress to max: a current of 150
        // set against the default 100 would stay 100 even after max became 200.
        setMaxProgressValue(
            attributes.getInt(CellStyleables.MaltResumeCell_cell_max_progress, 100)
        )

        setCurrentProgressValue(
            attributes.getInt(CellStyleables.MaltResumeCell_cell_current_progress, 0)
        )

        attributes.recycle()

        if (BuildVersionChecker.isOverApi23()) {
            foreground = AppCompatResources.getDrawable(context, DrawableIds.bg_selectable_item)
        }

        setBackgroundResource(DrawableIds.background_resume_cell)

        (playButtonView.layoutParams as LayoutParams).apply {
            // The play button's size depends on orientation, and the float dimensions are
            // truncated to whole pixels.
            val playSize = when (orientation) {
                Orientation.PORTRAIT -> Size(
                    resources.getDimension(DimenRes.resume_cell_play_size),
                    resources.getDimension(DimenRes.resume_cell_play_size)
                )
                Orientation.LANDSCAPE -> Size(
                    resources.getDimension(DimenRes.resume_cell_landscape_play_size),
                    resources.getDimension(DimenRes.resume_cell_landscape_play_size)
                )
            }
            width = playSize.width.toInt()
            height = playSize.height.toInt()
        }.run {
            playButtonView.layoutParams = this
        }
    }

    private fun createLandScapeImageView(context: Context) = BaseLandscapeCell(context).apply {
        id = ViewIds.iv_resume_cell
        layoutParams = LayoutParams(
            resources.getDimension(DimenRes.rank_cell_landscape_width).toInt(),
            resources.getDimension(DimenRes.rank_cell_landscape_height).toInt()
        ).apply {
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = ContextCompat.getDrawable(context, DrawableIds.bg_selectable_item)
        }
        // The poster takes its pressed and other drawable states from the cell, so its foreground
        // reacts to touches on the whole cell.
        isDuplicateParentStateEnabled = true
    }

    /**
     * Built like the landscape poster, with portrait dimensions instead.
     */
    private fun createPortraitImageView(context: Context) = BasePortraitCell(context).apply {
        id = ViewIds.iv_resume_cell
        layoutParams = LayoutParams(
            resources.getDimension(DimenRes.rank_cell_portrait_width).toInt(),
            resources.getDimension(DimenRes.rank_cell_portrait_height).toInt()
        ).apply {
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = ContextCompat.getDrawable(context, DrawableIds.bg_selectable_item)
        }
        isDuplicateParentStateEnabled = true
    }

    private fun setDecorationsVisibility(isVisible: Boolean) {
        binding.bottomSpace.isVisible = isVisible
        binding.infoButton.isVisible = isVisible
        binding.pbResume.isVisible = isVisible
        binding.playButton.isVisible = isVisible
    }

    private fun setBottomInfoVisibility(isVisible: Boolean) {
        binding.bottomSpace.isVisible = isVisible
        binding.infoButton.isVisible = isVisible
    }

    private fun setCheckable(isCheckable: Boolean) {
        binding.checkIcon.isVisible = isCheckable
        binding.dim.isVisible = isCheckable
    }

    private fun setRootChecked(value: Boolean) {
        binding.checkIcon.isChecked = value
        binding.dim.isChecked = value
        this.checked = value
        // Makes the view recompute its drawable state, so state-dependent drawables can follow the
        // new value.
        refreshDrawableState()
    }
}
