/*
 * Defines the bottom menu dialog's entries, each labelled by a string resource, and carries them
 * across a Parcel by constant name. Companion factories choose the entries for a content item or a
 * profile menu, swapping paired entries by the user's current state.
 */
package com.lorsatra.wplay.ui.common.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.lorsatra.remote.action.UserActionResponse
import com.lorsatra.wplay.R

enum class BottomMenuDialogItem(
    @StringRes
    val title: Int,
) : Parcelable {
    KEEP(R.string.keep),
    KEPT(R.string.kept),
    ADD_TO_LIST(R.string.add_to_list),
    EVALUATION(R.string.give_star_evaluation),
    PLAY_CONTENT(R.string.play_content),
    ADD_NEXT_PLAY_LIST(R.string.add_next_play_list),
    ADD_LAST_PLAY_LIST(R.string.add_last_play_list),
    SHARE(R.string.share),

    SHOW_CONTENT_INFO(R.string.show_content_info),
    LIKE(R.string.like),
    LIKE_CANCEL(R.string.like_cancel),
    MEH(R.string.meh),
    MEH_CANCEL(R.string.meh_cancel),
    PROFILE_EDIT(R.string.profile_edit_label),
    SETTING(R.string.setting),
    NOTICE(R.string.notice);

    override fun describeContents(): Int = 0

    /**
     * Only the constant's name is written, so renaming a constant breaks reading parcels written
     * under the old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    private class ItemCreator : Parcelable.Creator<BottomMenuDialogItem> {
        /**
         * valueOf throws on a name matching no constant, and the non-null assertion throws on a
         * null string.
         */
        override fun createFromParcel(source: Parcel): BottomMenuDialogItem = valueOf(source.readString()!!)
        override fun newArray(size: Int): Array<BottomMenuDialogItem?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcelable mechanism expects
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BottomMenuDialogItem> = ItemCreator()

        /**
         * Gives six entries when evaluable and five otherwise, differing only by EVALUATION; a
         * wished, not mehed item gives KEPT, EVALUATION, PLAY_CONTENT, SHARE, SHOW_CONTENT_INFO,
         * MEH.
         */
        fun getListContentsMenuSet(userAction: UserActionResponse, evaluable: Boolean = true) =
            if (evaluable) listOf(
                if (userAction.isWished) KEPT else KEEP,
                EVALUATION,
                PLAY_CONTENT,
                SHARE,
                SHOW_CONTENT_INFO,
                if (userAction.isMehed) MEH_CANCEL else MEH
            )
            else listOf(
                if (userAction.isWished) KEPT else KEEP,
                PLAY_CONTENT,
                SHARE,
                SHOW_CONTENT_INFO,
                if (userAction.isMehed) MEH_CANCEL else MEH
            )

        /**
         * Kids profiles get the same list without NOTICE.
         */
        fun getProfileMenuSet(isKids: Boolean): List<BottomMenuDialogItem> =
            if (isKids) listOf(SETTING, PROFILE_EDIT) else listOf(SETTING, PROFILE_EDIT, NOTICE)
    }
}
