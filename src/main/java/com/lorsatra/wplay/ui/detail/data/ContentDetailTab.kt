/*
 * Models one detail-page tab and its optional sections as a parcelable list item, with scroll
 * state keyed by tabId.
 */
package com.lorsatra.wplay.ui.detail.data

import android.os.Parcelable
import com.lorsatra.wplay.ui.detail.data.ContentDetailModel
import kotlinx.parcelize.Parcelize
import item.ListItem

@Parcelize
data class ContentDetailTab(val tabId: String, val sections: List<ContentDetailModel>?) : ContentDetailModel,
  ListItem.Tab, Parcelable {

  override fun getScrollStateKey(): String = tabId

  /**
   * Identity uses full equality, so changed sections give a new item rather than an updated one.
   */
  override fun areItemsTheSame(newItem: ContentDetailModel): Boolean =
    if (newItem is ContentDetailTab) this == newItem else false

  override fun areContentsTheSame(newItem: ContentDetailModel): Boolean = this == newItem
}
