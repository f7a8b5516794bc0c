/*
 * Builds and refreshes a MaltEpisodeCell view from a fixed set of episode values. invoke creates
 * the cell, then hands it to update, so the first bind and every later rebind follow one path.
 * update sets each bound part from the constructor values every time, so a rebind replaces the
 * earlier state instead of adding to it.
 */
package app.comment3

import android.content.Context
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import app.device4.onThrottleClick
import app.ids.DrawableIds
import com.lorsatra.malt_android.component.badge.MaltCellBadge
import com.lorsatra.malt_android.component.button.MaltDownloadState
import com.lorsatra.malt_android.component.cell.MaltEpisodeCell

/**
 * Creates a [MaltEpisodeCell] view and binds the episode data onto it.
 */
internal class EpisodeCellBinder(
    private val title: String,
    private val subtitle: String?,
    private val thumbnailUri: String,
    private val description: String,
    private val maxProgress: Int,
    private val progress: Int,
    private val downloadState: MaltDownloadState?,
    private val onDownloadClick: () -> Unit,
    private val badges: List<MaltCellBadge.BadgeData>,
    private val playState: EpisodeAccessState?,
    private val onClick: () -> Unit,
) : Function1<Context, MaltEpisodeCell> {
    override fun invoke(context: Context): MaltEpisodeCell {
        val cell = MaltEpisodeCell(context).apply {
            // View.setForeground exists only from API 23 (M), so older devices get the cell
            // without the selectable foreground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                foreground = ContextCompat.getDrawable(context, DrawableIds.bg_selectable_item)
            }
        }
        update(cell)
        return cell
    }

    fun update(view: MaltEpisodeCell) {
        // A null subtitle becomes an empty string, and a blank thumbnail URI such as "  " is
        // passed as null.
        view.renderEpisode(title, subtitle.orEmpty(), thumbnailUri.ifBlank { null })
        view.descriptionView.visibility = if (description.isNotBlank()) View.VISIBLE else View.GONE
        view.descriptionView.text = description
        view.progressView.max = maxProgress
        view.progressView.progress = progress
        // The bar shows only when progress is above 0, so progress 0 with maxProgress 100 hides
        // it.
        view.progressView.visibility = if (progress > 0) View.VISIBLE else View.GONE
        view.onStateChanged(downloadState)
        view.setDownloadClickListener(onDownloadClick)
        view.setBadge(badges)
        // A null playState hides both the play button and the locked view.
        view.playButton.visibility = if (playState == EpisodeAccessState.Playable) View.VISIBLE else View.GONE
        view.lockedView.visibility = if (playState == EpisodeAccessState.Locked) View.VISIBLE else View.GONE
        // An unavailable episode is dimmed and does not react to clicks.
        val isUnavailable = playState == EpisodeAccessState.Unavailable
        view.thumbnailDimView.visibility = if (isUnavailable) View.VISIBLE else View.GONE
        view.isEnabled = !isUnavailable
        // Each rebind either installs the throttled handler or clears the listener, so a cell that
        // becomes unavailable drops a handler set by an earlier bind.
        if (!isUnavailable) {
            view.onThrottleClick { onClick() }
        } else {
            view.setOnClickListener(null)
        }
    }
}
