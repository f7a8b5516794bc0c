package com.lorsatra.wplay.ui.setting.account.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorsatra.wplay.R
import com.lorsatra.wplay.model.enums.SettingType
import java.io.Serializable

/**
 * Navigation actions from the user info page, in the form of the navigation component's generated
 * directions; each argument is stored under its own name.
 */
class SettingUserInfoFragmentDirections private constructor() {
    private data class ActionPageMove(
        val pageTitle: String,
        val type: SettingType,
    ) : NavDirections {
        override val actionId: Int = R.id.action_page_move

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("pageTitle", this.pageTitle)
                // An enum is Serializable; the Parcelable branch is kept as the generator writes it.
                if (Parcelable::class.java.isAssignableFrom(SettingType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                }
                return result
            }
    }

    companion object {
        fun actionPageMove(pageTitle: String, type: SettingType): NavDirections = ActionPageMove(pageTitle, type)
    }
}
