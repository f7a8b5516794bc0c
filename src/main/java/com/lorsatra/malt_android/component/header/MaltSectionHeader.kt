/*
 * A vertical section header that inflates its binding into itself and exposes setters for the
 * title, count, image, subtitle, thumbnails and the accessory "more" button. bind applies a whole
 * MaltSectionHeaderUiModel through those setters. The subtitle has a top slot and a bottom slot:
 * with an image visible, only the top one can show, and without one, only the bottom one can.
 * setImage and setSubtitle both rerun that rule, so the slot a subtitle lands in depends on the
 * image state at the time of the call. Of the layout attributes, the constructor reads only the
 * title.
 */
package com.lorsatra.malt_android.component.header

import app.design.color.NeutralColors
import app.ids.CellStyleables
import com.lorsatra.wplay.R.dimen
import app.ids.DrawableIds
import app.ids.StringResources
import app.device4.loadUrlImage
import app.ui.binding2.SectionHeaderBinding as MaltRowSectionBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lorsatra.malt_android.typography.MaltTextView
import malt.section.MaltSectionHeaderUiModel

class MaltSectionHeader : LinearLayout {
    /**
     * Property initializers run after the super constructor and before the constructor body, so
     * the binding already exists when that body calls setTitle.
     */
    private val binding = MaltRowSectionBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        val array = context.obtainStyledAttributes(attrs, CellStyleables.MaltRowSection)

        // A missing row_title attribute becomes an empty string, which setTitle turns into a
        // hidden title view.
        setTitle(array.getString(CellStyleables.MaltRowSection_row_title) ?: "")
        binding.tvRowTitle.setTextColor(ContextCompat.getColor(context, NeutralColors.primaryText))
        binding.tvRowMore.setTextColor(ContextCompat.getColor(context, NeutralColors.tertiaryText))

        // The typed array is read fully before it is recycled; it must not be used after this
        // line.
        array.recycle()
    }

    /**
     * Visibility comes from the text already in each slot. For example, with the image shown and
     * text in both slots, the top slot is visible and the bottom slot is gone; with the image
     * gone, the reverse holds.
     */
    private fun setSubtitleVisibilityDependOnImageVisibility(imageVisible: Boolean) {
        with(binding) {
            val hasTopSubtitle = !tvRowSubtitleTop.text.isNullOrEmpty()
            val hasBottomSubtitle = !tvRowSubtitleBottom.text.isNullOrEmpty()
            if (imageVisible) {
                tvRowSubtitleTop.visibility = if (!hasTopSubtitle) View.GONE else View.VISIBLE
                tvRowSubtitleBottom.visibility = View.GONE
            } else {
                tvRowSubtitleTop.visibility = View.GONE
                tvRowSubtitleBottom.visibility = if (!hasBottomSubtitle) View.GONE else View.VISIBLE
            }
        }
    }

    val sectionTitle: MaltTextView get() = binding.tvRowTitle

    val sectionHeaderView: ConstraintLayout get() = binding.maltClTitle

    val thumbnailHeaderView: ConstraintLayout get() = binding.maltClThumbnail

    val moreTextViewLayout: ConstraintLayout get() = binding.moreButtonWrapper

    val moreTextView: MaltTextView get() = binding.tvRowMore

    val headerCountView : MaltTextView get() = binding.maltSectionHeaderCount

    fun setTitle(title: String) {
        with(binding) {
            tvRowTitle.text = title
            tvRowTitle.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Any nonzero value is shown as its decimal text, so a negative count such as -1 is displayed
     * as "-1".
     */
    fun setHeaderCount(count: Int) {
        // Zero hides the count; a nonzero count sets the text and shows the view.
        if (count == 0) {
            binding.maltSectionHeaderCount.visibility = View.GONE
        } else {
            with(binding.maltSectionHeaderCount) {
                visibility = View.VISIBLE
                text = count.toString()
            }
        }

    }


    /**
     * Only the top slot is updated, and the image-based rule is not applied here. A later setImage
     * or setSubtitle call can therefore hide this text again.
     */
    fun setTopSubTitle(subtitle: String?) {
        with(binding) {
            tvRowSubtitleTop.visibility = if (subtitle.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            tvRowSubtitleTop.text = subtitle
        }
    }


    /**
     * Both null and NONE have no title. Either one hides the wrapper and clears its click
     * listener; any other type shows the wrapper with its string.
     */
    fun setRowButtonType(type: RowButtonType?) {
        val resId = type?.title
        with(binding) {
            if (resId != null) {
                moreButtonWrapper.visibility = View.VISIBLE
                moreTextView.setText(resId)
            } else {
                moreButtonWrapper.visibility = View.GONE
                moreButtonWrapper.setOnClickListener(null)
            }
        }
    }

    /**
     * The click listener is set or cleared before the URL is looked at, so it changes even when
     * the image ends up hidden. Visibility uses isNullOrEmpty, so an empty URL hides the view.
     */
    fun setImage(imageUrl: String?, isCircleImage: Boolean = true, onClickImage: (() -> Unit)? = null) {
        with(binding) {
            if (onClickImage != null) {
                ivRowImage.setOnClickListener { onClickImage() }
            } else {
                ivRowImage.setOnClickListener(null)
            }

            if (imageUrl == null) {
                ivRowImage.setImageDrawable(null)
            } else {
                // The corner radius comes from one of two dimensions, a circle radius or a square
                // radius, chosen by isCircleImage.
                val radiusSize = ivRowImage.resources.getDimension(
                    if (isCircleImage) {
                        dimen.row_section_header_image_circle_corner_radius
                    } else {
                        dimen.row_section_header_image_square_corner_radius
                    }
                )
                // The existing shape model is copied through its builder, and only the corner
                // sizes are changed.
                ivRowImage.shapeAppearanceModel = ivRowImage.shapeAppearanceModel.toBuilder()
                    .setAllCornerSizes(radiusSize)
                    .build()
                // A failed load clears the drawable, so an image from an earlier URL does not stay
                // on screen.
                ivRowImage.loadUrlImage(imageUrl, onFailure = { ivRowImage.setImageDrawable(null) })
            }

            val isImageVisible = !imageUrl.isNullOrEmpty()
            ivRowImage.visibility = if (isImageVisible) View.VISIBLE else View.GONE
            setSubtitleVisibilityDependOnImageVisibility(isImageVisible)
        }
    }

    /**
     * The same text goes into both slots, and the current image visibility picks which one is
     * shown. Calling setImage first makes this use the new image state.
     */
    fun setSubtitle(subtitle: String?) {
        with(binding) {
            tvRowSubtitleTop.text = subtitle
            tvRowSubtitleBottom.text = subtitle
            setSubtitleVisibilityDependOnImageVisibility(ivRowImage.visibility == View.VISIBLE)
        }
    }

    /**
     * An empty list hides all three slots. Otherwise each shown slot loads its URL, with
     * stillcut_default passed as the drawable argument.
     */
    fun setThumbnails(thumbnails: List<String>) {
        if (thumbnails.isEmpty()) {
            with(binding) {
                maltSectionThumbnailF.visibility = View.GONE
                maltSectionThumbnailS.visibility = View.GONE
                maltSectionThumbnailT.visibility = View.GONE
            }
        } else {
            with(binding) {
                maltSectionThumbnailF.visibility = View.VISIBLE
                maltSectionThumbnailF.loadUrlImage(
                    thumbnails.first(),
                    ContextCompat.getDrawable(context, DrawableIds.stillcut_default)
                )

                // The second and third thumbnails are shown only when the list is long enough;
                // entries past the third are ignored, and a shorter list hides the unused slots.
                if (thumbnails.size > 1) {
                    maltSectionThumbnailS.visibility = View.VISIBLE
                    maltSectionThumbnailS.loadUrlImage(
                        thumbnails[1],
                        ContextCompat.getDrawable(context, DrawableIds.stillcut_default)
                    )
                } else {
                    maltSectionThumbnailS.visibility = View.GONE
                }
                if (thumbnails.size > 2) {
                    maltSectionThumbnailT.visibility = View.VISIBLE
                    maltSectionThumbnailT.loadUrlImage(
                        thumbnails[2],
                        ContextCompat.getDrawable(context, DrawableIds.stillcut_default)
                    )
                } else {
                    maltSectionThumbnailT.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Shows every field of the ui model, as the Compose MaltSectionHeader does on each
     * recomposition; onClick goes to the whole header, onMore to the more button, which only a
     * model with a button type shows.
     */
    fun bind(uiModel: MaltSectionHeaderUiModel, onClick: (() -> Unit)?, onMore: (() -> Unit)?) {
        // setImage runs before setSubtitle, so the subtitle slot follows the new image. setImage
        // is called without an image callback, which clears any earlier click listener on the
        // image.
        setTitle(uiModel.title)
        setHeaderCount(uiModel.count)
        setImage(uiModel.image?.imageUrl, uiModel.image?.isCircle ?: true)
        setSubtitle(uiModel.subtitle)
        setThumbnails(uiModel.thumbnails)
        // A null onClick passes a null listener, which removes the header's previous click
        // handling.
        setOnClickListener(onClick?.let { click -> OnClickListener { click() } })
        setRowButtonType(uiModel.accessoryButtonType)
        // Without a titled button type, setRowButtonType has already cleared the wrapper's
        // listener, so onMore is not attached.
        if (uiModel.accessoryButtonType?.title != null) {
            binding.moreButtonWrapper.setOnClickListener(onMore?.let { more -> OnClickListener { more() } })
        }
    }

    /**
     * The title is a string resource id; null (NONE) means no button is shown.
     */
    enum class RowButtonType(@StringRes val title: Int?) {
        NONE(null),
        MORE(StringResources.row_more),
        INFO(StringResources.row_info),
        ADD_TAG(StringResources.row_add_tag),
        VIEW_ALL(StringResources.row_view_all),
    }
}
