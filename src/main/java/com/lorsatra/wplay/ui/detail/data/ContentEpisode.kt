/*
 * Holds one episode row of a content detail list and tells a diffing list how rows relate. Rows
 * match by code. Content equality compares only the displayed fields and the download progress,
 * and it ignores playback position, so a move in position alone counts as unchanged.
 * isCurrentPositionChanged is the separate check for exactly that case, so callers can refresh
 * only the progress.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcelable
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.wplay.ui.detail.data.ContentDetailModel
import app.rating5.ContentCategory as ContentDetailType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentEpisode(
  val contentDetailType: ContentDetailType,
  val type: MappingSource,
  val code: String,
  val titleAndSubtitle: TitleAndSubtitle,
  val positionAndDuration: PositionAndDuration,
  val thumbnail: String,
  val description: String?,
  val playable: Boolean,
  val downloadable: Boolean,
  val downloadProgressModel: DownloadProgressModel = DownloadProgressModel(),
  val cellBadges: List<CellBadge>,
) : ContentDetailModel, Parcelable {

  override fun areContentsTheSame(newItem: ContentDetailModel): Boolean {
    return if (newItem !is ContentEpisode) {
      false
    } else {
      // description, playable, downloadable, contentDetailType and position are left out, so a
      // change to any of them alone does not mark the row as changed.
      thumbnail == newItem.thumbnail &&
        titleAndSubtitle == newItem.titleAndSubtitle &&
        positionAndDuration.duration == newItem.positionAndDuration.duration &&
        type == newItem.type &&
        downloadProgressModel.downloadState == newItem.downloadProgressModel.downloadState &&
        downloadProgressModel.downloadedSize == newItem.downloadProgressModel.downloadedSize &&
        downloadProgressModel.totalSize == newItem.downloadProgressModel.totalSize &&
        cellBadges == newItem.cellBadges
    }
  }

  /**
   * A non-episode never matches, since data class equality is false for a different class.
   */
  override fun areItemsTheSame(newItem: ContentDetailModel): Boolean =
    if (newItem is ContentEpisode) code == newItem.code else this == newItem

  // True when everything shown matches and only the playback position moved.
  fun isCurrentPositionChanged(oldItem: ContentEpisode) =
    oldItem.thumbnail == thumbnail &&
      oldItem.titleAndSubtitle == titleAndSubtitle &&
      oldItem.positionAndDuration.duration == positionAndDuration.duration &&
      oldItem.type == type &&
      oldItem.downloadProgressModel.downloadState == downloadProgressModel.downloadState &&
      oldItem.downloadProgressModel.downloadedSize == downloadProgressModel.downloadedSize &&
      oldItem.downloadProgressModel.totalSize == downloadProgressModel.totalSize &&
      oldItem.positionAndDuration.position != positionAndDuration.position &&
      oldItem.cellBadges == cellBadges
}
