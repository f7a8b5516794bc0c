/*
 * Binds one sibling episode to a row: progress, title, subtitle, thumbnail, optional description
 * and a now-playing label whose text depends on where the dialog was opened from.
 */
package com.lorsatra.wplay.player.module.dialog.episode

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.binding2.NowPlayingBinding

import com.lorsatra.wplay.R

import sibling.episode.SiblingEpisode

internal class SiblingEpisodeViewHolder(
    parent: ViewGroup,
    private val from: SiblingEpisodeDialogFrom,
    internal val itemClick: (SiblingEpisode) -> Unit,
    private val binding: NowPlayingBinding =
        NowPlayingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SiblingEpisode) = with(binding) {
        // The listener is replaced on every bind so a recycled row always reports the item it
        // currently shows.
        root.setOnClickListener { itemClick.invoke(item) }
        item.positionAndDuration.let { positionAndDuration ->
            progressBar.max = positionAndDuration.duration.inWholeSeconds.toInt()
            progressBar.progress = positionAndDuration.position.inWholeSeconds.toInt()
        }
        title.text = item.titleAndSubtitle.title
        image.apply {
            // An image is loaded only when a URL is present; otherwise the previous row's image is
            // cleared, so a recycled view shows no other episode's thumbnail.
            if (!item.thumbnailUrl.isNullOrEmpty()) {
                load(item.thumbnailUrl)
            } else {
                clearImage()
            }
        }
        story.apply {
            // Hidden for a null or empty description; the text is still assigned, so an old
            // description is cleared too.
            isVisible = !item.description.isNullOrEmpty()
            text = item.description
        }
        subtitle.text = item.titleAndSubtitle.subtitle
        nowPlayingContent.isVisible = item.isNowPlaying
        nowPlayingContent.setText(
            when (from) {
                // The when is exhaustive over the sealed interface, so a new origin will not
                // compile until it gets a label; Player uses one string whatever isPartyHost is.
                SiblingEpisodeDialogFrom.Reservation -> R.string.reservation_episode_dialog_playing
                is SiblingEpisodeDialogFrom.Player -> R.string.now_playing
            }
        )
    }
}
