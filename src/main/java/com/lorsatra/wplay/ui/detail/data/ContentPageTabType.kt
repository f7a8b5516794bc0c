/*
 * Lists the detail-page tabs, each with a title string, a domain key and a view id, and picks
 * which tabs each page type shows.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.detail.data.ContentPageType as ContentTag
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ContentPageTabType(@StringRes val titleResId: Int, val domain: String, @IdRes val tabId: Int) : Parcelable {
  INFORMATION(R.string.content_information, "content_info", R.id.content_info),
  EPISODE_INFORMATION(R.string.episode_information, "episode_info", R.id.episode_info),
  RELATED_CONTENT(R.string.related_content, "related_content", R.id.related_content);

  companion object {
    // Tabs shown for a page type, in display order.
    fun getContentPageTabType(pageType: ContentTag): List<ContentPageTabType> {
      // The when has no else, so each new ContentTag value needs its own branch here.
      return when (pageType) {
        ContentTag.MOVIE -> listOf(INFORMATION, RELATED_CONTENT)
        ContentTag.TV -> listOf(INFORMATION, EPISODE_INFORMATION, RELATED_CONTENT)
        // Webtoon pages lead with episodes, while movies get no episode tab at all.
        ContentTag.WEBTOON -> listOf(EPISODE_INFORMATION, INFORMATION, RELATED_CONTENT)
      }
    }
  }
}
