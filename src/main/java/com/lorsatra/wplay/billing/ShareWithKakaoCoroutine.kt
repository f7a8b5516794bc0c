/*
 * Shares a gift result to Kakao by building the message from the fragment's navigation args and
 * resources. The title embeds the result title and the text is its expiry date. The link comes
 * from the fragment's buildShareUrl, and all of it goes to ShareUtil.shareKakaoLink.
 */
package com.lorsatra.wplay.billing

import com.lorsatra.wplay.R
import java.text.SimpleDateFormat
import java.util.Locale
import share.ShareUtil

internal suspend fun shareWithKakao(fragment: SuccessGiftContentFragment) {
    val context = fragment.requireContext()
    val title = fragment.resources.getString(R.string.share_kakao_title, fragment.args.result.title)
    val dateFormat = fragment.resources.getString(R.string.share_dialog_date_format)
    // The pattern comes from resources and formatting uses the device's default locale, so the
    // date text changes with language settings.
    val dateString =
        SimpleDateFormat(dateFormat, Locale.getDefault()).format(fragment.args.result.expiredAt)
    val description = dateString
    val imageUrl = "https://img.example/image/v2/gift_share.png?jwt=<JWT_TOKEN>&ts=1702017804"
    val promotionUrl = fragment.buildShareUrl()
    val appLinkString = fragment.resources.getString(R.string.share_dialog_button_text_check_title)
    val params = fragment.sharedExecutionParams
    // The last two arguments are positional after named ones, which Kotlin accepts only while they
    // sit at their declared sixth and seventh places.
    ShareUtil.shareKakaoLink(
        context = context,
        shareImageUrl = imageUrl,
        shareTitle = title,
        shareText = description,
        shareUrl = promotionUrl,
        appLinkString,
        params
    )
}
