/*
 * Lays out a content page header whose child views come from one inflated binding and are exposed
 * as read-only properties for callers to fill. Three fixed feature badges and the row around them
 * are shown or hidden from nullable specs. A separate container is rebuilt on each call with one
 * badge view per data item. Meta texts are interleaved with a separator string and bound to a flex
 * list through a new adapter that also receives this header, and a ratings view callback is stored
 * here with a no-op default.
 */
package com.lorsatra.malt_android.component.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.device4.dpToPixel
import app.ids.StringResources
import app.ui.section.MetaTextAdapter
import app.ui.section.MetaTextAdapterData
import app.ui.binding2.MaltContentPageHeaderBinding
import com.lorsatra.malt_android.component.badge.CellBadgeView
import com.lorsatra.malt_android.component.badge.MaltCellBadge
import com.lorsatra.malt_android.component.badge.MaltFeatureBadge
import com.lorsatra.malt_android.component.cell.MaltSquareListCell
import com.lorsatra.malt_android.component.header.modules.MaltContentPageButtons
import com.lorsatra.malt_android.component.header.modules.MaltViewProgress
import com.lorsatra.malt_android.typography.MaltTextView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.imageview.ShapeableImageView

open class MaltContentPageHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = MaltContentPageHeaderBinding.inflate(LayoutInflater.from(context), this)

    val headerButtonsView: MaltContentPageButtons
        get() = binding.maltContentPageHeaderButtons

    val metaContainer: RecyclerView
        get() = binding.maltContentHeaderMetaTextContainer

    val descriptionView: MaltTextView
        get() = binding.maltContentPageHeaderDescription

    val titleView: MaltTextView
        get() = binding.maltContentHeaderTitle

    val progressView: MaltViewProgress
        get() = binding.maltContentHeaderViewProgress

    val posterView: ShapeableImageView
        get() = binding.maltContentHeaderPoster

    val listPosterView: MaltSquareListCell
        get() = binding.maltListHeaderPoster

    val buttonWithProgressLayout: ConstraintLayout
        get() = binding.maltContentHeaderButtonProgressLayout

    val descriptionComponent: ConstraintLayout
        get() = binding.maltContentHeaderDescriptionLayout

    val badgeComponent: ConstraintLayout
        get() = binding.maltContentBadgeLayout

    val ageBadgeView: MaltFeatureBadge
        get() = binding.maltContentHeaderAgeBadge

    val videoBadgeView: MaltFeatureBadge
        get() = binding.maltContentHeaderVideoBadge

    val audioBadgeView: MaltFeatureBadge
        get() = binding.maltContentHeaderAudioBadge

    val copyrightsView: MaltTextView
        get() = binding.maltContentHeaderCopyright

    val releaseDescriptionView: MaltTextView
        get() = binding.maltContentPageHeaderRelease

    val showMoreView: LinearLayout
        get() = binding.maltContentPageHeaderShowMore

    val additionalSourcesView: LinearLayoutCompat
        get() = binding.maltContentPageHeaderAdditionalSources

    val relationCellContainer: LinearLayoutCompat
        get() = binding.maltRelationCellContainer

    /**
     * Internal, so only code in this module can read or invoke it; it starts as a no-op that
     * ignores its View until setRatingsTextViewPreparedCallback replaces it.
     */
    internal var ratingsTextViewPreparedCallback: (View) -> Unit = {}

    fun setBadges(
        age: MaltFeatureBadge.FeatureBadgeSpec? =  null,
        video: MaltFeatureBadge.FeatureBadgeSpec? = null,
        audio: MaltFeatureBadge.FeatureBadgeSpec? = null
    ) {
        // Visibility is settled before the badges are filled, and the row visibility below reads
        // it back. For example, only age non-null shows the age badge, hides the other two and
        // keeps the row visible, while all three null hide the row.
        ageBadgeView.setVisibility(if (age != null) VISIBLE else GONE)
        videoBadgeView.setVisibility(if (video != null) VISIBLE else GONE)
        audioBadgeView.setVisibility(if (audio != null) VISIBLE else GONE)

        if (age != null) {
            ageBadgeView.setBadge(age)
        }

        if (video != null) {
            videoBadgeView.setBadge(video)
        }

        if (audio != null) {
            audioBadgeView.setBadge(audio)
        }

        // The badge row is shown only while at least one badge is visible
        badgeComponent.setVisibility(
            if ((ageBadgeView.getVisibility() == VISIBLE) or (videoBadgeView.getVisibility() == VISIBLE) or (audioBadgeView.getVisibility() == VISIBLE)) VISIBLE else GONE
        )
    }

    fun setHeaderBadges(badges: List<MaltCellBadge.BadgeData>) {
        // Cleared first so repeated calls replace badges rather than append them; an empty list
        // leaves the container empty and GONE.
        binding.headerBadgeContainer.removeAllViews()
        binding.headerBadgeContainer.setVisibility(if (badges.isNotEmpty()) VISIBLE else GONE)
        badges.forEachIndexed { index, badgeData ->
            val marginStart = if (index == 0) 0 else dpToPixel(8f, context).toInt()
            binding.headerBadgeContainer.addView(
                CellBadgeView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        this.setMarginStart(marginStart)
                    }
                    setData(badgeData)
                }
            )
        }
    }

    fun setMetaText(textList: List<CharSequence>, hasRating: Boolean) {
        // Example with separator S: texts A, B, C become A, S, B, S, C, S, and dropLast removes
        // the final S, giving A, S, B, S, C. An empty list stays empty.
        val separator = resources.getString(StringResources.malt_dot)
        // Texts joined by dot separators, without a trailing separator
        val entryList = mutableListOf<CharSequence>().apply {
            textList.forEach { text ->
                addAll(listOf(text, separator))
            }
        }.dropLast(1)

        // Each call builds a new adapter and layout manager that replace any previous ones. The
        // same entryList goes to the adapter data and to submitList, and the adapter data also
        // carries hasRating and this header.
        val metaAdapter = MetaTextAdapter(MetaTextAdapterData(hasRating, entryList, this))
        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            // Items are laid out in a row and centered along each line.
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
        }
        metaContainer.layoutManager = flexboxLayoutManager
        metaContainer.adapter = metaAdapter
        metaAdapter.submitList(entryList)
    }

    fun setRatingsTextViewPreparedCallback(callback: (View) -> Unit) {
        this.ratingsTextViewPreparedCallback = callback
    }
}
