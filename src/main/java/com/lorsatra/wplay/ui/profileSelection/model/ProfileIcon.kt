/*
 * Maps each kind of profile icon to a drawable resource id for a given ProfileThumbnailSize, so
 * one icon kind can supply a different drawable per thumbnail size. ProfileItemModel chooses the
 * icon object and passes its own size. Each when lists the four sizes with no else branch, so a
 * new size value stops compilation until every object maps it.
 */
package com.lorsatra.wplay.ui.profileSelection.model

import androidx.annotation.DrawableRes
import com.lorsatra.wplay.R
import app.profile.actions.ProfileThumbnailSize

/**
 * Sealed, so the objects below can be matched exhaustively and no implementation can come from
 * outside this module.
 */
sealed interface ProfileIcon {
    @DrawableRes
    fun getIconBySizeType(type: ProfileThumbnailSize): Int

    object RestrictedIcon : ProfileIcon {
        override fun getIconBySizeType(type: ProfileThumbnailSize) =
            when (type) {
                // TV and LARGE share one drawable here, as they do in EditIcon.
                ProfileThumbnailSize.TV, ProfileThumbnailSize.LARGE -> R.drawable.icon_tool_tip_profile
                ProfileThumbnailSize.MEDIUM -> R.drawable.tool_tip_profile_l
                ProfileThumbnailSize.SMALL -> R.drawable.tool_tip_profile_m
            }
    }

    object AddIcon : ProfileIcon {
        override fun getIconBySizeType(type: ProfileThumbnailSize) =
            when (type) {
                ProfileThumbnailSize.TV -> R.drawable.icon_add_edit
                ProfileThumbnailSize.LARGE -> R.drawable.add_edit_l
                ProfileThumbnailSize.MEDIUM -> R.drawable.add_edit_m
                ProfileThumbnailSize.SMALL -> R.drawable.add_edit_s
            }
    }

    object EditIcon : ProfileIcon {
        override fun getIconBySizeType(type: ProfileThumbnailSize) =
            when (type) {
                ProfileThumbnailSize.TV, ProfileThumbnailSize.LARGE -> R.drawable.edit_profile_large
                ProfileThumbnailSize.MEDIUM -> R.drawable.edit_profile_medium
                // SMALL maps to 0 rather than a drawable id.
                ProfileThumbnailSize.SMALL -> 0
            }
    }

    object LockIcon : ProfileIcon {
        override fun getIconBySizeType(type: ProfileThumbnailSize) =
            when (type) {
                ProfileThumbnailSize.TV -> R.drawable.locked_thumbnail_tv
                ProfileThumbnailSize.LARGE -> R.drawable.ic_locked_profile_l
                ProfileThumbnailSize.MEDIUM -> R.drawable.ic_locked_profile_m
                ProfileThumbnailSize.SMALL -> R.drawable.ic_locked_profile_s
            }
    }
}
