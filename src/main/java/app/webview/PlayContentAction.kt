/*
 * Extension that starts adult-movie playback of the given content code and uuid through the
 * fragment's player controller, passing along its referer.
 */
package app.webview

import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.wplay.webview.AdultVerifyFragment
import app.playback2.PlayerArguments

suspend fun AdultVerifyFragment.`PlayContentAction`(contentCode: String, uuid: String) {
    playerController.play(
        requireContext(), PlayerArguments(contentCode, ContentType.ADULT_MOVIES, uuid, referrer = referer)
    )
}
