/*
 * Turns video-quality codes into at most three theater badges and draws one badge as its Small
 * image.
 */
package ui.badge

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.rating5.VideoQuality
import ui.badge.TheaterBadge.ImageSize

@Composable
fun MaltFeatureBadge(
    badge: TheaterBadge,
) {
    // A null id returns without drawing; the description uses the enum name, such as "HDR_PLUS
    // icon badge".
    val resId = badge.getResId(ImageSize.Small) ?: return
    Image(painterResource(resId), "$badge icon badge")
}

/**
 * 获取作品清晰度展示 category（可以为多个）
 * 按 HDR、清晰度、杜比全景声的顺序各取第一个
 */
fun getBadge(specList: List<VideoQuality>): List<TheaterBadge> {
    val res = ArrayList<TheaterBadge>()
    specList.forEach {
        val badge = TheaterBadge.makeTheaterBadge(it.code)
        if (badge != null) res.add(badge)
    }
    val hdrPlus = res.firstOrNull { it is TheaterBadge.TvodHdrBadge }
    val resolution = res.firstOrNull { it is TheaterBadge.TvodResolutionBadge }
    val atmos = res.firstOrNull { it is TheaterBadge.TvodAtmosBadge }
    // Codes "uhd", "hdr10p", "dbvision", "hdr" give [HDR_PLUS, ULTRA_HD]: DOLBY_VISION counts as a
    // resolution badge but loses to the earlier ULTRA_HD.
    return listOfNotNull(hdrPlus, resolution, atmos)
}
