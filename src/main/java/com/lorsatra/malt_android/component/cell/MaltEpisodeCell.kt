/*
 * Renders one episode row inside an inflated ConstraintLayout: thumbnail, title, subtitle, a
 * rebuilt set of badges and a Compose download button. The button's composable reads downloadState
 * from Compose state, so onStateChanged both shows or hides the ComposeView and triggers a
 * recomposition with the new state. Button clicks go through downloadClickListener, which is read
 * at click time, so the listener can be set before or after the content. placeHolderEpisode and
 * renderEpisode hide the same indicator views; renderEpisode then fills in text and image, and
 * callers must show play, progress, locked or selected views themselves afterwards.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.device4.loadUrlImage
import com.lorsatra.wplay.R
import app.theme.MaltTheme
import app.ui.binding2.EpisodeCellBinding
import com.lorsatra.malt_android.component.badge.MaltCellBadge
import com.lorsatra.malt_android.component.button.MaltDownloadButton
import com.lorsatra.malt_android.component.button.MaltDownloadState
import com.lorsatra.malt_android.typography.MaltTextView
import com.google.android.material.imageview.ShapeableImageView

class MaltEpisodeCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Keeping the state in mutableStateOf lets the composable set in init recompose whenever the
     * delegated downloadState below is assigned. Null means no button is drawn.
     */
    private val downloadStateHolder = mutableStateOf<MaltDownloadState?>(null)
    private var downloadState by downloadStateHolder
    internal var downloadClickListener: (() -> Unit)? = null

    private val binding = EpisodeCellBinding.inflate(LayoutInflater.from(context), this)
    val thumbnailView: ShapeableImageView get() = binding.maltEpisodeCellThumbnail
    val playButton: AppCompatImageView get() = binding.maltEpisodeCellPlayButton
    val downloadButton: ComposeView get() = binding.maltEpisodeCellDownloadButton
    val lockedView: AppCompatImageView get() = binding.maltEpisodeCellLocked
    val progressView: ProgressBar get() = binding.maltEpisodeCellProgress
    val selectedView: AppCompatImageView get() = binding.maltEpisodeCellSelected
    val titleView: MaltTextView get() = binding.maltEpisodeCellTitle
    val subTitleView: MaltTextView get() = binding.maltEpisodeCellSubTitle
    val descriptionView: MaltTextView get() = binding.maltEpisodeCellDescription
    val thumbnailDimView: View get() = binding.maltEpisodeCellThumbnailDimCover
    val actionButtonsBound: ConstraintLayout get() = binding.maltEpisodeCellActionButtons

    init {
        val paddingTop = resources.getDimensionPixelOffset(R.dimen.episode_cell_top_padding)
        val paddingBottom = resources.getDimensionPixelOffset(R.dimen.episode_cell_bottom_padding)
        setPadding(0, paddingTop, 0, paddingBottom)
        // With clipping off on both padding and children, child views can draw into the padding
        // area.
        clipToPadding = false
        clipChildren = false
        downloadButton.setContent {
            MaltTheme {
                // downloadState is a delegated property, so Kotlin cannot smart-cast it after the
                // null check. The Idle fallback only satisfies the non-null parameter.
                if (downloadState != null) MaltDownloadButton(
                    modifier = Modifier.size(24.dp),
                    maltDownloadState = downloadState ?: MaltDownloadState.Idle, onClick = { downloadClickListener?.invoke() }
                )
            }
        }
    }

    fun setBadge(badgeDataList: List<MaltCellBadge.BadgeData>) {
        // Badges are rebuilt from scratch on every call. An empty list hides the container and
        // leaves it with no children.
        binding.badgeContainer.isVisible = badgeDataList.isNotEmpty()
        binding.badgeContainer.removeAllViews()
        badgeDataList.forEach {
            val badge = MaltCellBadge(context)
            badge.setData(it)
            binding.badgeContainer.addView(badge)
        }
    }

    fun setDownloadClickListener(listener: (() -> Unit)?) {
        downloadClickListener = listener
    }

    /**
     * Only title text and thumbnail are cleared here; subtitle and description are hidden but keep
     * their text. Badges and title color are left unchanged.
     */
    fun placeHolderEpisode() {
        descriptionView.isVisible = false
        subTitleView.isVisible = false
        playButton.isVisible = false
        downloadButton.isVisible = false
        progressView.isVisible = false
        lockedView.isVisible = false
        selectedView.isVisible = false
        titleView.text = null
        thumbnailView.setImageDrawable(null)
    }

    fun renderEpisode(title: String, subtitle: String, imageUrl: String?) {
        descriptionView.isVisible = false
        playButton.isVisible = false
        downloadButton.isVisible = false
        progressView.isVisible = false
        lockedView.isVisible = false
        selectedView.isVisible = false
        titleView.text = title
        subTitleView.text = subtitle
        // Only an empty subtitle hides the view; a whitespace-only subtitle stays visible.
        subTitleView.isVisible = subtitle.isNotEmpty()
        // A null URL leaves whatever image the thumbnail already holds.
        imageUrl?.let {
            thumbnailView.loadUrlImage(it)
        }
        // The title color is reset on every render, so any other color set earlier on the title is
        // replaced.
        val color = ContextCompat.getColor(context, R.color.malt_primaryText)
        titleView.setTextColor(color)
    }

    fun onStateChanged(state: MaltDownloadState?) {
        // A null state hides the ComposeView, and the composable itself also draws nothing.
        downloadButton.isVisible = state != null
        downloadState = state
    }
}
