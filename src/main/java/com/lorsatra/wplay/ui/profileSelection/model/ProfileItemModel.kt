/*
 * Holds the display state of one profile tile and derives from it the alphas, icon, border color,
 * font weight and clickability that the UI applies. Each derivation branches on thumbnail size (TV
 * or not) and on ProfileMode, and then on the ADD type and the restricted, locked, current-user
 * and focus flags. alphaSets supplies (active, inactive) pairs, and the get...Alpha methods pick
 * one value from a pair. Parceling is written by hand, so writeToParcel and ProfileItemCreator
 * must keep the same field order.
 */
package com.lorsatra.wplay.ui.profileSelection.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.profile.actions.ProfileItemAlphaSets
import app.profile.actions.ProfileMode
import app.profile.actions.ProfileThumbnailSize
import app.profile.actions.ProfileType
import app.theme.ThemeAccessor

data class ProfileItemModel(
    val profileImageUrl: String? = null,
    val profileViewSizeType: ProfileThumbnailSize = ProfileThumbnailSize.MEDIUM,
    val profileName: String = "",
    var profileViewType: ProfileMode = ProfileMode.NORMAL,
    val profileType: ProfileType = ProfileType.NORMAL,
    val isRestricted: Boolean = false,
    val isCurrentUser: Boolean = false,
    val isLocked: Boolean = false,
    val isTooltipActivate: Boolean = false,
    val isFocused: Boolean = false,
    val isClickable: Boolean = true,
) : Parcelable {
    /**
     * Only TV tiles react to focus, taking the first alpha when focused and the second otherwise;
     * every other size always takes the first, e.g. Pair(1f, 0.5f) gives 1f off TV even when
     * unfocused.
     */
    fun getIconAlpha(iconAlphaSets: Pair<Float, Float>) =
        if (profileViewSizeType == ProfileThumbnailSize.TV) {
            if (isFocused) iconAlphaSets.first else iconAlphaSets.second
        } else {
            iconAlphaSets.first
        }

    /**
     * On TV an unfocused tile always gets the second alpha, and a focused one gets the first
     * unless it is an editable or restricted non-ADD profile. Off TV the mode decides: NORMAL dims
     * restricted profiles, EDITABLE dims all but the ADD tile, and ACTIVATE dims all but the
     * current user.
     */
    fun getNameTextAlpha(nameAlphaSets: Pair<Float, Float>) =
        if (profileViewSizeType == ProfileThumbnailSize.TV) {
            if (isFocused) {
                if (profileType == ProfileType.ADD) {
                    nameAlphaSets.first
                } else {
                    if (profileViewType == ProfileMode.EDITABLE || isRestricted) {
                        nameAlphaSets.second
                    } else {
                        nameAlphaSets.first
                    }
                }
            } else {
                nameAlphaSets.second
            }
        } else {
            when (profileViewType) {
                ProfileMode.NORMAL ->
                    if (isRestricted) {
                        nameAlphaSets.second
                    } else {
                        nameAlphaSets.first
                    }
                ProfileMode.EDITABLE ->
                    if (profileType == ProfileType.ADD) {
                        nameAlphaSets.first
                    } else {
                        nameAlphaSets.second
                    }
                ProfileMode.ACTIVATE ->
                    if (isCurrentUser) {
                        nameAlphaSets.first
                    } else {
                        nameAlphaSets.second
                    }
            }
        }

    /**
     * Same rules as getNameTextAlpha except in ACTIVATE off TV. Example: a restricted non-TV
     * profile in NORMAL, given alphaSets.thumbnailAlphaSet = Pair(1f, 0.3f), gets 0.3f.
     */
    fun getThumbnailAlpha(thumbnailAlphaSet: Pair<Float, Float>): Float =
        if (profileViewSizeType == ProfileThumbnailSize.TV) {
            if (isFocused) {
                if (profileType == ProfileType.ADD) {
                    thumbnailAlphaSet.first
                } else {
                    if (profileViewType == ProfileMode.EDITABLE || isRestricted) {
                        thumbnailAlphaSet.second
                    } else {
                        thumbnailAlphaSet.first
                    }
                }
            } else {
                thumbnailAlphaSet.second
            }
        } else {
            when (profileViewType) {
                ProfileMode.NORMAL ->
                    if (isRestricted) {
                        thumbnailAlphaSet.second
                    } else {
                        thumbnailAlphaSet.first
                    }
                ProfileMode.EDITABLE ->
                    if (profileType == ProfileType.ADD) {
                        thumbnailAlphaSet.first
                    } else {
                        thumbnailAlphaSet.second
                    }
                ProfileMode.ACTIVATE ->
                    when {
                        isCurrentUser -> thumbnailAlphaSet.first
                        // Unlike the name alpha, an ADD tile keeps the first alpha in ACTIVATE.
                        profileType == ProfileType.ADD -> thumbnailAlphaSet.first
                        else -> thumbnailAlphaSet.second
                    }
            }
        }

    @Composable
    fun getThumbnailBorderColor(): Color =
        if ((isCurrentUser && profileViewType == ProfileMode.ACTIVATE) || isFocused) {
            ThemeAccessor.color.white
        } else {
            ThemeAccessor.color.transparent
        }

    /**
     * The current user in ACTIVATE is never clickable, whatever isClickable holds; every other
     * case returns isClickable.
     */
    fun isClickableProfile() =
        if (profileViewType == ProfileMode.ACTIVATE && isCurrentUser) {
            false
        } else {
            isClickable
        }

    // Each pair holds the active alpha first and the inactive alpha second.
    val alphaSets: ProfileItemAlphaSets
        get() = when (profileViewType) {
            // Pairs are chosen by mode and then by size. Every name pair is (1f, 1f) except for a
            // NORMAL TV ADD tile, so getNameTextAlpha given any other of these name pairs returns
            // 1f.
            ProfileMode.NORMAL -> {
                if (profileViewSizeType == ProfileThumbnailSize.TV) {
                    // Only NORMAL on TV gives ADD tiles their own set, with inactive thumbnail and
                    // name at 0.35 instead of 0.25 and 1.
                    if (profileType == ProfileType.ADD) {
                        ProfileItemAlphaSets(
                            thumbnailAlphaSet = Pair(1f, 0.35f),
                            iconAlphaSets = Pair(1f, 0.33f),
                            nameAlphaSets = Pair(1f, 0.35f)
                        )
                    } else {
                        ProfileItemAlphaSets(
                            thumbnailAlphaSet = Pair(1f, 0.25f),
                            iconAlphaSets = Pair(1f, 0.33f),
                            nameAlphaSets = Pair(1f, 1f)
                        )
                    }
                } else {
                    ProfileItemAlphaSets(
                        thumbnailAlphaSet = Pair(1f, 0.3f),
                        iconAlphaSets = Pair(1f, 1f),
                        nameAlphaSets = Pair(1f, 1f)
                    )
                }
            }
            ProfileMode.EDITABLE -> {
                if (profileViewSizeType == ProfileThumbnailSize.TV) {
                    ProfileItemAlphaSets(
                        thumbnailAlphaSet = Pair(1f, 0.25f),
                        iconAlphaSets = Pair(1f, 0.33f),
                        nameAlphaSets = Pair(1f, 1f)
                    )
                } else {
                    ProfileItemAlphaSets(
                        thumbnailAlphaSet = Pair(1f, 0.3f),
                        iconAlphaSets = Pair(1f, 1f),
                        nameAlphaSets = Pair(1f, 1f)
                    )
                }
            }
            ProfileMode.ACTIVATE -> {
                if (profileViewSizeType == ProfileThumbnailSize.TV) {
                    ProfileItemAlphaSets(
                        thumbnailAlphaSet = Pair(1f, 0.25f),
                        iconAlphaSets = Pair(1f, 0.33f),
                        nameAlphaSets = Pair(1f, 1f)
                    )
                } else {
                    // Off TV, ACTIVATE dims inactive thumbnails to 0.37, against 0.3 in the other
                    // modes.
                    ProfileItemAlphaSets(
                        thumbnailAlphaSet = Pair(1f, 0.37f),
                        iconAlphaSets = Pair(1f, 0.5f),
                        nameAlphaSets = Pair(1f, 1f)
                    )
                }
            }
        }

    /**
     * Null when iconType is null; for EditIcon at SMALL size it is 0.
     */
    val iconResId: Int?
        get() = iconType?.getIconBySizeType(profileViewSizeType)

    /**
     * An ADD tile gets AddIcon in every mode, checked before the mode.
     */
    val iconType: ProfileIcon?
        get() =
            if (profileType == ProfileType.ADD) {
                ProfileIcon.AddIcon
            } else {
                when (profileViewType) {
                    ProfileMode.EDITABLE -> {
                        when (profileType) {
                            // In EDITABLE only ProfileType.NORMAL gets EditIcon; other non-ADD
                            // types get no icon.
                            ProfileType.NORMAL -> ProfileIcon.EditIcon
                            else -> null
                        }
                    }
                    ProfileMode.NORMAL -> {
                        when {
                            // Restricted takes precedence over locked when both are set.
                            isRestricted -> ProfileIcon.RestrictedIcon
                            isLocked -> ProfileIcon.LockIcon
                            else -> null
                        }
                    }
                    ProfileMode.ACTIVATE -> {
                        when {
                            // The current user's restriction is not shown in ACTIVATE, so a
                            // restricted, locked current user falls through to LockIcon.
                            !isCurrentUser && isRestricted -> ProfileIcon.RestrictedIcon
                            isLocked -> ProfileIcon.LockIcon
                            else -> null
                        }
                    }
                }
            }

    /**
     * Bold only for the current user in ACTIVATE, the same case that gets a white border in
     * getThumbnailBorderColor.
     */
    val fontWeight
        get() = if (isCurrentUser && profileViewType == ProfileMode.ACTIVATE) {
            FontWeight.Bold
        } else {
            FontWeight.Normal
        }

    /**
     * 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Enums are written by name and booleans as 1 or 0. A Parcel is read back by position, so this
     * order must match createFromParcel field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(profileImageUrl)
        writeString(profileViewSizeType.name)
        writeString(profileName)
        writeString(profileViewType.name)
        writeString(profileType.name)
        writeInt(if (isRestricted) 1 else 0)
        writeInt(if (isCurrentUser) 1 else 0)
        writeInt(if (isLocked) 1 else 0)
        writeInt(if (isTooltipActivate) 1 else 0)
        writeInt(if (isFocused) 1 else 0)
        writeInt(if (isClickable) 1 else 0)
        // Ends with Unit so the value of the with block matches the Unit return type of
        // writeToParcel.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileItemModel> = ProfileItemCreator()
    }

    class ProfileItemCreator : Parcelable.Creator<ProfileItemModel> {
        /**
         * Reads in the order writeToParcel wrote. Only profileImageUrl may be null; the other
         * strings use !!, and valueOf throws IllegalArgumentException for a name that matches no
         * constant. Any nonzero int reads as true.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ProfileItemModel(
                profileImageUrl = readString(),
                profileViewSizeType = ProfileThumbnailSize.valueOf(readString()!!),
                profileName = readString()!!,
                profileViewType = ProfileMode.valueOf(readString()!!),
                profileType = ProfileType.valueOf(readString()!!),
                isRestricted = readInt() != 0,
                isCurrentUser = readInt() != 0,
                isLocked = readInt() != 0,
                isTooltipActivate = readInt() != 0,
                isFocused = readInt() != 0,
                isClickable = readInt() != 0,
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract asks.
         */
        override fun newArray(size: Int): Array<ProfileItemModel?> = arrayOfNulls(size)
    }
}
