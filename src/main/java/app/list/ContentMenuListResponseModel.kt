/*
 * Pairs a list of bottom-menu dialog items with a UserActions value.
 */
package app.list

import com.lorsatra.domain.content.entity.UserActions
import com.lorsatra.wplay.ui.common.dialog.BottomMenuDialogItem

data class ContentMenuListResponseModel(
    val menuList: List<BottomMenuDialogItem>,
    val userAction: UserActions
)
