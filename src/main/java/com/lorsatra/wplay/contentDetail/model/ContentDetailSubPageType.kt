/*
 * Enumerates sub-page kinds, each holding a title string resource; it is Parcelable so a kind can
 * travel in a Bundle.
 */
package com.lorsatra.wplay.contentDetail.model

import android.os.Parcelable
import androidx.annotation.StringRes
import app.injection.contentdetail.StringResources
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ContentDetailSubPageType(@StringRes val titleResId: Int) : Parcelable {
    CREDIT(StringResources.director_credit), FRIEND_COMMENT(StringResources.friend_comment);
}
