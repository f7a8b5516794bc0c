/*
 * Maps each thumbnail size to the dimension resources for the thumbnail, the name text size and
 * the name top margin. It also maps the background color used for the add type.
 */
package app.profile.actions

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.lorsatra.wplay.R

enum class ProfileThumbnailSize(
    @DimenRes val thumbnailSizeRes: Int,
    @DimenRes val nameTextSizeRes: Int,
    @DimenRes val nameTopMargin: Int,
    @ColorRes val addTypeBackgroundColorRes: Int,
) {
    TV(R.dimen.profile_tv_selection_thumbnail_size, R.dimen.profile_thumbnail_text_size, R.dimen.profile_thumbnail_name_margin_top, R.color.profile_add_type_bg1),
    /**
     * LARGE and MEDIUM carry identical resources, so choosing between them changes nothing
     * visible. Only TV uses a different add-type background color.
     */
    LARGE(R.dimen.profile_thumbnail_large_size, R.dimen.profile_thumbnail_name_text_size, R.dimen.default_profile_thumbnail_description_margin, R.color.background),
    MEDIUM(R.dimen.profile_thumbnail_large_size, R.dimen.profile_thumbnail_name_text_size, R.dimen.default_profile_thumbnail_description_margin, R.color.background),
    SMALL(R.dimen.profile_thumbnail_small_size, R.dimen.profile_thumbnail_small_name_text_size, R.dimen.profile_thumbnail_small_name_margin_top, R.color.background);
}
