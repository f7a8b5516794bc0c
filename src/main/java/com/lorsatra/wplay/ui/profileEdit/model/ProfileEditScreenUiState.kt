/*
 * Builds the profile edit screen state from a VirtualUser. fromVirtualUser works out the edit and
 * chief flags and fills a UserInputsHolder. The description text and the removable flag are then
 * derived from those flags. Those derived values are not parcelled and are recomputed from the
 * constructor arguments when the state is restored.
 */
package com.lorsatra.wplay.ui.profileEdit.model

import android.os.Parcelable
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.wplay.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileEditScreenUiState(
    val userInputsHolder: UserInputsHolder,
    val isEdit: Boolean,
    val isChief: Boolean = false,
    val userAgeRating: String = "",
) : Parcelable {
    @IgnoredOnParcel
    val descriptionResId = when {
        !isEdit -> R.string.edit_profile_hint

        isChief -> R.string.edit_chief_profile_description

        else -> 0
    }

    @IgnoredOnParcel
    val isRemovable = isEdit && !isChief

    companion object {
        internal val DefaultPreview = ProfileEditScreenUiState(UserInputsHolder(), false, false)

        /**
         * 잘 사용되지 않을 값(userAgeRating)은 공백상태로 리턴합니다.
         * 값을 실제로 사용하려면, 직접 ProfileEditScreenUiState 객체를 생성해서 수정해주세요.
         */
        fun fromVirtualUser(
            virtualUser: VirtualUser,
            hasPasscode: Boolean,
        ): ProfileEditScreenUiState {
            // Type ADD means a new profile and any other type means editing, while only NORMAL is
            // treated as the chief.
            val isEdit = virtualUser.type != VirtualUser.VirtualUserType.ADD
            val isChief = virtualUser.type == VirtualUser.VirtualUserType.NORMAL

            val userName = if (isEdit) virtualUser.name ?: "" else ""
            val userImage = if (isEdit) (virtualUser.photo?.properLargeImage ?: "") else ""
            // The real passcode is never loaded: a placeholder only marks that one exists, so
            // hasPasscode reports true.
            val passcode = if (hasPasscode) UserInputsHolder.UnknownPasscode else null
            val defaultImage = virtualUser.defaultPhoto?.properLargeImage ?: ""
            val holder = UserInputsHolder(userName, userImage, passcode, defaultImage)

            return ProfileEditScreenUiState(holder, isEdit, isChief)
        }
    }
}
