/*
 * Routes a share choice made in a ShareBottomSheet to the matching channel. For most referrers it
 * first reports a channel name through fragmentResult and then calls that channel's share routine.
 * Instagram branches pick their images from the share model and fall back to the poster. Whatever
 * branch runs, the progress dialog and the sheet are closed afterwards.
 */
package app.share2

import app.share.ShareReference.*
import com.lorsatra.wplay.share.data.ShareAppItem
import share2.ShareHelper

suspend fun ShareBottomSheet.shareEntry(item: ShareAppItem) {
    when (item.referrer) {
        REF_EVENT_SHARE -> {
            fragmentResult("link")
            val key = shareModel?.shareAssets?.instagramStories?.let { it.mktEventInfo?.image } ?: shareModel?.poster
            val deeplink = shareModel?.shareAssets?.instagramStories?.let { it.mktEventInfo?.shareUrl }
            shareInstagramStories(
                thumbnailResId = key,
                backgroundResId = key,
                linkUrl = deeplink,
                referrer = REF_EVENT_SHARE
            )
        }

        REF_INSTAGRAM_STORIES -> {
            fragmentResult("instagram")
            // takeIf treats an empty sticker like a missing one: sticker "" gives poster.
            val sticker = shareModel?.shareAssets?.instagramStories?.let { it.defaultInfo?.sticker }
                ?.takeIf { it.isNotEmpty() } ?: shareModel?.poster
            val background = shareModel?.shareAssets?.instagramStories?.let { it.defaultInfo?.background }
                ?.takeIf { it.isNotEmpty() } ?: shareModel?.poster
            shareInstagramStories(thumbnailResId = sticker, backgroundResId = background, linkUrl = null, referrer = REF_INSTAGRAM_STORIES)
        }

        REF_KAKAOLINK -> {
            fragmentResult("kakaotalk")
            shareKakaoLink()
        }

        REF_FACEBOOK_MESSENGER -> {
            fragmentResult("facebook")
            shareFacebookMessenger()
        }

        REF_X -> {
            fragmentResult("twitter")
            shareX()
        }

        REF_LINE -> {
            fragmentResult("line")
            shareLine()
        }

        REF_MESSAGE -> {
            fragmentResult("message")
            shareSMS()
        }

        REF_COPY_TO_PASTE -> {
            fragmentResult("link")
            copyToClipBoard()
        }

        // This branch reports no fragmentResult, unlike the others.
        REF_OTHERS -> {
            ShareHelper.showShareAioContentDefaultDialog(requireContext(), contentShareModel = shareModel)
        }

        else -> {}
    }
    // This runs for every referrer, including unmatched ones, so the sheet closes even when
    // nothing was shared.
    progressDialog?.dismiss()
    dismiss()
}
