/*
 * Opens a legal document in the app's web view when an agreement row's link text is tapped. Each
 * instance is bound to one AgreementView and a fixed index. onClick picks a URL path and a second
 * string resource by that index and combines the path with WPlayApp.WEB_DOMAIN through
 * GeneralHelpers.joinStrings. It packs both values into a SchemeArguments bundle and starts a
 * FragmentTask.WEBVIEW navigation request from the owner's context.
 */
package app.banner3

import android.view.View
import app.navigation3.NavigationRequest
import app.scheme.SchemeArguments
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.navigator.FragmentTask
import pool.GeneralHelpers

/**
 * owner supplies the Context for both the string resources and the navigation; index cannot change
 * after creation.
 */
class LegalLinkClickListener(
    val owner: AgreementView,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Indices 0, 1 and 2 each map to one document; every other value, including 3 and any
        // negative or larger index, falls through to the marketing-agreement URL.
        when (index) {
            // Index 0 uses the membership-terms path, paired with the platform-service string.
            0 -> NavigationRequest.with(owner.context, FragmentTask.WEBVIEW)
                .setBundle(
                    SchemeArguments.Builder()
                        .putUrl(
                            GeneralHelpers.joinStrings(
                                WPlayApp.WEB_DOMAIN,
                                owner.context.getString(R.string.join_play_terms_of_membership_url)
                            ),
                            owner.context.getString(R.string.terms_of_platform_service)
                        )
                        .build()
                        .getBundle()
                )
                .start()

            // Index 1 uses the sales-terms path, paired with the service-link string.
            1 -> NavigationRequest.with(owner.context, FragmentTask.WEBVIEW)
                .setBundle(
                    SchemeArguments.Builder()
                        .putUrl(
                            GeneralHelpers.joinStrings(
                                WPlayApp.WEB_DOMAIN,
                                owner.context.getString(R.string.join_play_terms_of_sales_quick_link_url)
                            ),
                            owner.context.getString(R.string.legal_join_play_agree_service_link)
                        )
                        .build()
                        .getBundle()
                )
                .start()

            // Index 2 uses the privacy path, paired with the privacy-link string.
            2 -> NavigationRequest.with(owner.context, FragmentTask.WEBVIEW)
                .setBundle(
                    SchemeArguments.Builder()
                        .putUrl(
                            GeneralHelpers.joinStrings(
                                WPlayApp.WEB_DOMAIN,
                                owner.context.getString(R.string.join_play_privacy_quick_link_url)
                            ),
                            owner.context.getString(R.string.legal_agree_privacy_link)
                        )
                        .build()
                        .getBundle()
                )
                .start()

            else -> NavigationRequest.with(owner.context, FragmentTask.WEBVIEW)
                .setBundle(
                    SchemeArguments.Builder()
                        .putUrl(
                            GeneralHelpers.joinStrings(
                                WPlayApp.WEB_DOMAIN,
                                owner.context.getString(R.string.join_play_personal_info_easy_agreement_url)
                            ),
                            owner.context.getString(R.string.legal_agree_marketing_link)
                        )
                        .build()
                        .getBundle()
                )
                .start()
        }
    }
}
