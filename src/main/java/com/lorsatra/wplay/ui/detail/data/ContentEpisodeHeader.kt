/*
 * Describes the episode list header with its sort order, episode count and page type. Rows match
 * by id, while a change to any field counts as new content.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcelable
import com.lorsatra.wplay.ui.detail.data.ContentDetailModel
import com.lorsatra.wplay.ui.detail.data.ContentPageType as ContentTag
import kotlinx.parcelize.Parcelize
import app.callback.SortOrder

@Parcelize
data class ContentEpisodeHeader(
  val id: String,
  val sort: SortOrder,
  val episodeCount: Int,
  val domainType: ContentTag,
) : ContentDetailModel, Parcelable {

  override fun areItemsTheSame(newItem: ContentDetailModel): Boolean {
    return if (newItem is ContentEpisodeHeader) {
      id == newItem.id
    } else {
      this == newItem
    }
  }

  /**
   * For example, a count going from 10 to 11 under the same id updates the header in place.
   */
  override fun areContentsTheSame(newItem: ContentDetailModel): Boolean = this == newItem
}
