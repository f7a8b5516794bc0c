/*
 * Feeds the downloaded-content list, showing title rows with ContentComposeViewHolder and episode
 * rows with EpisodeComposeViewHolder, both given the same two listeners. The view type, chosen
 * from the item's class, decides which holder is created and how each item is cast when it is
 * bound. The diff callback treats items with the same content code as one row and redraws it only
 * when the title pair or download state changes, or, for episodes, the playback position.
 */
package app.library.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.download3.DownloadActionListener
import app.inject.CellClickListener
import app.content2.ContentCell
import app.content2.LibraryDownloadContentModel
import app.content2.LibraryDownloadEpisodeModel

class LibraryContentAdapter(
    private val downloadClickListener: DownloadActionListener,
    private val contentClickListener: CellClickListener,
) : ListAdapter<ContentCell, LibraryViewHolder>(
    object : DiffUtil.ItemCallback<ContentCell>() {
        override fun areItemsTheSame(oldItem: ContentCell, newItem: ContentCell): Boolean {
            return oldItem.contentCode == newItem.contentCode
        }

        override fun areContentsTheSame(oldItem: ContentCell, newItem: ContentCell): Boolean {
            return if (oldItem is LibraryDownloadEpisodeModel && newItem is LibraryDownloadEpisodeModel) {
                // 이어보기 진행 시점, 다운로드 상태 등 달라질 수 있는 부분만 체크
                oldItem.titleAndSubtitle == newItem.titleAndSubtitle &&
                    oldItem.lazyContentDownloadState.downloadState.value == newItem.lazyContentDownloadState.downloadState.value &&
                    oldItem.positionSec == newItem.positionSec
            } else {
                // Mixed pairs, such as an episode replaced by a content model with the same code,
                // fall to this branch, where the safe calls treat two missing download states as
                // equal.
                oldItem.titleAndSubtitle == newItem.titleAndSubtitle &&
                    oldItem.lazyContentDownloadState?.downloadState?.value == newItem.lazyContentDownloadState?.downloadState?.value
            }
        }
    },
) {
    enum class ViewType {
        LIST,
        EPISODE,
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // With no else branch, these two models are the only ContentCell kinds this when handles;
        // LIST is ordinal 0 and EPISODE is ordinal 1.
        return when (item) {
            is LibraryDownloadContentModel -> ViewType.LIST.ordinal
            is LibraryDownloadEpisodeModel -> ViewType.EPISODE.ordinal
        }
    }

    override fun onBindViewHolder(holder: LibraryViewHolder, position: Int) {
        val item = getItem(position)
        // Holder and item types line up because both follow getItemViewType; a mismatch would fail
        // with a ClassCastException at the cast.
        when (holder) {
            is ContentComposeViewHolder -> {
                holder.bind(item as LibraryDownloadContentModel)
            }
            else -> {
                (holder as EpisodeComposeViewHolder).bind(item as LibraryDownloadEpisodeModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LibraryViewHolder {
        // Any view type other than LIST's ordinal builds an episode holder.
        return if (viewType == ViewType.LIST.ordinal) ContentComposeViewHolder(
            parent,
            downloadClickListener,
            contentClickListener
        )
        else EpisodeComposeViewHolder(parent, downloadClickListener, contentClickListener)
    }
}
