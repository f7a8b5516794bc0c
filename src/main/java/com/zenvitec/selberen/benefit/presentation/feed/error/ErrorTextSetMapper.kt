/*
 * Picks the error message set the feed shows from an ad error type and the number of retries so
 * far. Each error type maps to a fixed, ordered list of ErrorTextSet entries, and retryCount
 * indexes into that list. Repeated failures therefore step through different texts until they
 * reach the list's final entry, the only one in each list flagged isLastMessage. A null type
 * yields a set whose ids are all EMPTY.
 */
package com.zenvitec.selberen.benefit.presentation.feed.error

import com.zenvitec.selberen.benefit.core.ad.AdError.AdErrorType
import com.zenvitec.selberen.benefit.presentation.feed.FeedResourceIds

object ErrorTextSetMapper {
    /**
     * retryCount is a zero-based index. A negative value also makes getOrNull return null, so it
     * falls to the last entry too. Example: SERVER_ERROR with retryCount 1 gives the second
     * network entry, with network_title_first and network_description_second. retryCount 7 gives
     * the fourth entry, which has isLastMessage set to true.
     */
    internal fun getErrorTextSet(adErrorType: AdErrorType?, retryCount: Int, isLastTab: Boolean = false): ErrorTextSet {
        // Every id in the returned set is EMPTY, so isEmptySet reports true for it.
        if (adErrorType == null) {
            return emptyErrorTextSet
        }
        // Once retryCount runs past a list, its last entry is used
        if (adErrorType == AdErrorType.EMPTY_RESPONSE && isLastTab) {
            return lastTabErrorTextSets.getOrNull(retryCount) ?: lastTabErrorTextSets.last()
        }

        // Every type not named here uses the default list, including EMPTY_RESPONSE on tabs other
        // than the last.
        return when (adErrorType) {
            AdErrorType.CONNECTION_TIMEOUT, AdErrorType.SERVER_ERROR -> {
                networkErrorTextSets
            }
            AdErrorType.GOOGLE_AGE_POLICY -> {
                ageErrorTextSets
            }
            AdErrorType.PRIVACY_POLICY_NOT_ALLOWED -> {
                privacyPolicyErrorTextSets
            }
            else -> {
                defaultErrorTextSets
            }
        }.let {
            // last() cannot throw here because every list has at least one entry. The single-entry
            // age and privacy lists return the same set for any retryCount.
            it.getOrNull(retryCount) ?: it.last()
        }
    }

    /**
     * Each entry keeps the same title and image and steps through the first to fourth description
     * and button texts.
     */
    private val defaultErrorTextSets: List<ErrorTextSet> = listOf(
        ErrorTextSet(
            FeedResourceIds.string.zenvitec_feed_error_view_default_title,
            FeedResourceIds.string.zenvitec_feed_error_view_default_description_first,
            FeedResourceIds.string.zenvitec_feed_error_view_default_button_first,
            FeedResourceIds.drawable.zenvitec_feed_error_default_image,
            false
        ),
        ErrorTextSet(
            FeedResourceIds.string.zenvitec_feed_error_view_default_title,
            FeedResourceIds.string.zenvitec_feed_error_view_default_description_second,
            FeedResourceIds.string.zenvitec_feed_error_view_default_button_second,
            FeedResourceIds.drawable.zenvitec_feed_error_default_image,
            false
        ),
        ErrorTextSet(
            FeedResourceIds.string.zenvitec_feed_error_view_default_title,
            FeedResourceIds.string.zenvitec_feed_error_view_default_description_third,
            FeedResourceIds.string.zenvitec_feed_error_view_default_button_third,
            FeedResourceIds.drawable.zenvitec_feed_error_default_image,
            false
        ),
        ErrorTextSet(
            FeedResourceIds.string.zenvitec_feed_error_view_default_title,
            FeedResourceIds.string.zenvitec_feed_error_view_default_description_fourth,
            FeedResourceIds.string.zenvitec_feed_error_view_default_button_fourth,
            FeedResourceIds.drawable.zenvitec_feed_error_default_image,
            true
        )
    )

    /**
     * Its first three entries match defaultErrorTextSets. The final entry differs only by taking
     * its button text from the network resources.
     */
    private val lastTabErrorTextSets: List<ErrorTextSet> = listOf(
        ErrorTextSet(
            FeedResourceIds.string.zenvitec_feed_error_view_default_title,
            FeedResourceIds.string.zenvitec_feed_error_view_default_description_first,
            FeedResourceIds.string.zenvitec_feed_error_view_default_button_first,
            FeedResourceIds.drawable.zenvitec_feed_error_default_image,
            false
        ),
        ErrorTextSet(
            FeedResourceIds.string.zenvitec_feed_error_view_default_title,
            FeedResourceIds.string.zenvitec_feed_error_view_default_description_second,
            FeedResourceIds.string.zenvitec_feed_error_view_default_button_second,
            FeedResourceIds.drawable.zenvitec_feed_error_default_image,
            false
        ),
        ErrorTextSet(
            FeedResourceIds.string.zenvitec_feed_error_view_default_title,
            FeedResourceIds.string.zenvitec_feed_error_view_default_description_third,
            FeedResourceIds.string.zenvitec_feed_error_view_default_button_third,
            FeedResourceIds.drawable.zenvitec_feed_error_default_image,
            false
        ),
        ErrorTextSet(
            FeedResourceIds.string.zenvitec_feed_error_view_default_title,
            FeedResourceIds.string.zenvitec_feed_error_view_default_description_fourth,
            FeedResourceIds.string.zenvitec_feed_error_view_network_button_second,
            FeedResourceIds.drawable.zenvitec_feed_error_default_image,
            true
        )
    )

    /**
     * Unlike the default lists, the title changes too: the first two entries share one title, and
     * the third and fourth each use their own.
     */
    private val networkErrorTextSets: List<ErrorTextSet> = listOf(
        ErrorTextSet(
            FeedResourceIds.string.zenvitec_feed_error_view_network_title_first,
            FeedResourceIds.string.zenvitec_feed_error_view_network_description_first,
            FeedResourceIds.string.zenvitec_feed_error_view_network_button_first,
            FeedResourceIds.drawable.zenvitec_feed_error_default_image,
            false
        ),
        ErrorTextSet(
            FeedResourceIds.string.zenvitec_feed_error_view_network_title_first,
            FeedResourceIds.string.zenvitec_feed_error_view_network_description_second,
            FeedResourceIds.string.zenvitec_feed_error_view_network_button_first,
            FeedResourceIds.drawable.zenvitec_feed_error_default_image,
            false
        ),
        ErrorTextSet(
            FeedResourceIds.string.zenvitec_feed_error_view_network_title_second,
            FeedResourceIds.string.zenvitec_feed_error_view_network_description_third,
            FeedResourceIds.string.zenvitec_feed_error_view_network_button_first,
            FeedResourceIds.drawable.zenvitec_feed_error_default_image,
            false
        ),
        ErrorTextSet(
            FeedResourceIds.string.zenvitec_feed_error_view_network_title_third,
            FeedResourceIds.string.zenvitec_feed_error_view_network_description_fourth,
            FeedResourceIds.string.zenvitec_feed_error_view_network_button_second,
            FeedResourceIds.drawable.zenvitec_feed_error_default_image,
            true
        ),
    )

    /**
     * The button id is -1, the EMPTY value, so this set carries no button text. Its other ids are
     * set, so isEmptySet stays false.
     */
    private val ageErrorTextSets: List<ErrorTextSet> = listOf(
        ErrorTextSet(
            FeedResourceIds.string.zenvitec_feed_error_view_age_title,
            FeedResourceIds.string.zenvitec_feed_error_view_age_description,
            -1,
            FeedResourceIds.drawable.zenvitec_feed_error_default_image,
            true
        )
    )

    private val privacyPolicyErrorTextSets: List<ErrorTextSet> = listOf(
        ErrorTextSet(
            FeedResourceIds.string.zenvitec_feed_error_view_privacy_policy_title,
            FeedResourceIds.string.zenvitec_feed_error_view_privacy_policy_description,
            FeedResourceIds.string.zenvitec_feed_error_view_privacy_policy_button,
            FeedResourceIds.drawable.zenvitec_feed_error_privacy_image,
            true
        )
    )

    /**
     * The literal -1 values equal ErrorTextSet.EMPTY. isLastMessage is true here, as in the final
     * entry of each list.
     */
    val emptyErrorTextSet = ErrorTextSet (-1, -1, -1, -1, true)
}
