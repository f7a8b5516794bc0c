/*
 * Bundles a bottom menu's title with its entries as parcelable data. The profile form uses a fixed
 * title resource, while the content form takes its title text from the content model and also
 * keeps the user's actions.
 */
package com.lorsatra.wplay.ui.common.dialog

import android.os.Parcelable
import com.lorsatra.domain.content.entity.UserActions
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.ui.list.data.ListContentModel
import kotlinx.parcelize.Parcelize

sealed class BottomMenuModel(open val title: FormatString, open val menuList: List<BottomMenuDialogItem>) : Parcelable {

    @Parcelize
    data class ProfileMenuModel(override val menuList: List<BottomMenuDialogItem>) :
        BottomMenuModel(FormatString(R.string.profile_manage), menuList)

    @Parcelize
    data class ContentMenuModel(val contentModel: ListContentModel, val userActions: UserActions, override val menuList: List<BottomMenuDialogItem>) :
        BottomMenuModel(FormatString(text = contentModel.titleAndSubtitle.title), menuList)
}
