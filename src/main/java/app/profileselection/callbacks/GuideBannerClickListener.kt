/*
 * Handles taps on a group guide banner. The referral guide opens the referral share page in a web
 * view, and any other guide goes to the fragment's share handler. Button and close taps are also
 * passed to requestPrideVel.
 */
package app.profileselection.callbacks

import android.view.View
import app.banner3.GroupGuideView
import app.navigation3.NavigationRequest
import app.scheme.SchemeArguments.SchemeArgumentsBuilder
import pool.GeneralHelpers
import com.lorsatra.remote.model.WPGroupGuide
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.navigator.FragmentTask
import com.lorsatra.wplay.ui.profileSelection.ProfileSelectionFragment

class GuideBannerClickListener(
    private val fragment: ProfileSelectionFragment
) : GroupGuideView.GuideActionListener {
    override fun onButtonClick(button: View, guide: WPGroupGuide) {
        // A null guide id never equals the referral id, so it falls through to onClickShare with
        // an empty string.
        if (guide.id.equals(WPGroupGuide.Guide.REFERRAL.id)) {
            fragment.viewModel.sendReferralBannerClickEvent()

            val url = GeneralHelpers.joinStrings(
                WPlayApp.WEB_DOMAIN,
                fragment.getString(R.string.path_group_referral_share)
            )
            val builder = SchemeArgumentsBuilder()
                .putUrl(url, fragment.getString(R.string.your_friend_group))
            NavigationRequest.with(fragment.context, FragmentTask.WEBVIEW)
                .setBundle(builder.build().bundle)
                .start()
        } else {
            fragment.onClickShare(guide.id.orEmpty())
        }

        // This runs after either branch with "detail". Ids that fromName does not map to a guide
        // send nothing.
        WPGroupGuide.Guide.fromName(guide.id)
            ?.let { fragment.viewModel.requestPrideVel(it, "detail") }
    }

    /**
     * A close tap only reports "close", under the same fromName rule.
     */
    override fun onCloseClick(close: View, guide: WPGroupGuide) {
        WPGroupGuide.Guide.fromName(guide.id)
            ?.let { fragment.viewModel.requestPrideVel(it, "close") }
    }
}
