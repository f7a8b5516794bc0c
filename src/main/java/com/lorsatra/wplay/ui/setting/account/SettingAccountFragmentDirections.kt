package com.lorsatra.wplay.ui.setting.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsatra.wplay.R
import com.lorsatra.wplay.model.enums.SettingType
import java.io.Serializable

/**
 * Navigation actions from the account settings screen (setting_navigation), in the form of the
 * navigation component's generated directions; the user info page's argument is stored under the
 * name SettingUserInfoFragmentArgs reads, "settingType".
 */
class SettingAccountFragmentDirections private constructor() {
    private data class ActionSettingAccountFragmentToSettingUserInfoFragment(
        val settingType: SettingType,
    ) : NavDirections {
        override val actionId: Int = R.id.action_settingAccountFragment_to_settingUserInfoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SettingType::class.java)) {
                    result.putParcelable("settingType", this.settingType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SettingType::class.java)) {
                    result.putSerializable("settingType", this.settingType as Serializable)
                }
                return result
            }
    }

    companion object {
        fun actionSettingAccountFragmentToSettingUserInfoFragment(settingType: SettingType): NavDirections =
            ActionSettingAccountFragmentToSettingUserInfoFragment(settingType)

        fun actionSettingAccountFragmentToSettingAgeRatingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingAccountFragment_to_settingAgeRatingFragment)

        fun actionSettingAccountFragmentToSettingSnsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingAccountFragment_to_settingSnsFragment)
    }
}
