/*
 * Builds a feed theme from any ZenvitecTheme and lets callers change single resource ids
 * afterwards. Every feed field has a private setter, so it changes only in the constructor, in
 * apply, or through the chained setter methods. The setters return the same instance, so a caller
 * can write
 * SelbeRenFeedTheme.getDefault().navigationBarTitle(R.string.x).serverErrorTitle(R.string.y).
 * getDefault starts each new instance from SelbeRenTheme.globalTheme.
 */
package com.zenvitec.selberen.benefit.presentation.feed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.zenvitec.selberen.benefit.presentation.SelbeRenTheme
import com.zenvitec.selberen.benefit.presentation.theme.ZenvitecTheme

/**
 * Theme for the benefit feed screens: title, error images and error texts, all held as resource
 * ids. The constructor sets the feed defaults, then copies the given theme: a feed theme whole, any
 * other theme only its base fields.
 */
class SelbeRenFeedTheme(zenvitecTheme: ZenvitecTheme<*>) : ZenvitecTheme<SelbeRenFeedTheme>() {

    @StringRes
    var navigationBarTitle: Int = 0
        private set

    /**
     * The same no_fill drawable is also the default for userProfileErrorImage and
     * serverErrorImage, so all three show it unless one is overridden.
     */
    @DrawableRes
    var noFillErrorImage: Int = 0
        private set

    @StringRes
    var noFillErrorTitle: Int = 0
        private set

    @StringRes
    var noFillErrorDescription1st: Int = 0
        private set

    @StringRes
    var noFillErrorDescription2nd: Int = 0
        private set

    @StringRes
    var noFillErrorDescription3rd: Int = 0
        private set

    /**
     * Defaults to the "all_no_fill" description, while the other-filters final below defaults to
     * the plain "no_fill" final description.
     */
    @StringRes
    var noFillErrorDescriptionFinalAllFilter: Int = 0
        private set

    @StringRes
    var noFillErrorDescriptionFinalOtherFilters: Int = 0
        private set

    /**
     * Default button strings are numbered 1 to 3 for these and 4 for
     * noFillErrorButtonFinalOtherFilters; the all-filter final uses a separate "all_no_fill"
     * button string.
     */
    @StringRes
    var noFillErrorButton1st: Int = 0
        private set

    @StringRes
    var noFillErrorButton2nd: Int = 0
        private set

    @StringRes
    var noFillErrorButton3rd: Int = 0
        private set

    @StringRes
    var noFillErrorButtonFinalAllFilter: Int = 0
        private set

    @StringRes
    var noFillErrorButtonFinalOtherFilters: Int = 0
        private set

    /**
     * Defaults to the no_fill drawable, not the user_profile drawable, which is the default for
     * agePolicyErrorImage.
     */
    @DrawableRes
    var userProfileErrorImage: Int = 0
        private set

    @StringRes
    var userProfileErrorTitle: Int = 0
        private set

    @StringRes
    var userProfileErrorDescription: Int = 0
        private set

    @DrawableRes
    var serverErrorImage: Int = 0
        private set

    @StringRes
    var serverErrorTitle: Int = 0
        private set

    @StringRes
    var serverErrorDescription: Int = 0
        private set

    @DrawableRes
    var privacyPolicyErrorImage: Int = 0
        private set

    /**
     * Defaults to the drawable named for the user profile error.
     */
    @DrawableRes
    var agePolicyErrorImage: Int = 0
        private set

    @DrawableRes
    var networkErrorImage: Int = 0
        private set

    @DrawableRes
    var unknownErrorImage: Int = 0
        private set

    init {
        // The feed defaults are set first; the copy at the end replaces them when a feed theme is
        // passed in.
        navigationBarTitle = R.string.zenvitec_feed_benefit_hub_title
        noFillErrorImage = R.drawable.zenvitec_feed_ic_no_fill_error
        noFillErrorTitle = R.string.zenvitec_feed_benefit_hub_no_fill_error_title
        noFillErrorDescription1st = R.string.zenvitec_feed_benefit_hub_no_fill_error_description_1st
        noFillErrorDescription2nd = R.string.zenvitec_feed_benefit_hub_no_fill_error_description_2nd
        noFillErrorDescription3rd = R.string.zenvitec_feed_benefit_hub_no_fill_error_description_3rd
        noFillErrorDescriptionFinalAllFilter = R.string.zenvitec_feed_benefit_hub_all_no_fill_error_description_final
        noFillErrorDescriptionFinalOtherFilters = R.string.zenvitec_feed_benefit_hub_no_fill_error_description_final
        noFillErrorButton1st = R.string.zenvitec_feed_benefit_hub_no_fill_error_button_1
        noFillErrorButton2nd = R.string.zenvitec_feed_benefit_hub_no_fill_error_button_2
        noFillErrorButton3rd = R.string.zenvitec_feed_benefit_hub_no_fill_error_button_3
        noFillErrorButtonFinalAllFilter = R.string.zenvitec_feed_benefit_hub_all_no_fill_error_button
        noFillErrorButtonFinalOtherFilters = R.string.zenvitec_feed_benefit_hub_no_fill_error_button_4

        userProfileErrorImage = R.drawable.zenvitec_feed_ic_no_fill_error
        userProfileErrorTitle = R.string.zenvitec_feed_benefit_hub_user_profile_not_set_error_title
        userProfileErrorDescription = R.string.zenvitec_feed_benefit_hub_user_profile_not_set_error_description

        serverErrorImage = R.drawable.zenvitec_feed_ic_no_fill_error
        serverErrorTitle = R.string.zenvitec_feed_benefit_hub_server_error_title
        serverErrorDescription = R.string.zenvitec_feed_benefit_hub_server_error_description

        privacyPolicyErrorImage = R.drawable.zenvitec_feed_ic_privacy_policy_error
        agePolicyErrorImage = R.drawable.zenvitec_feed_ic_user_profile_error
        networkErrorImage = R.drawable.zenvitec_feed_ic_network_error
        unknownErrorImage = R.drawable.zenvitec_feed_ic_unknown_error

        // A feed theme goes through apply(SelbeRenFeedTheme), which copies its base fields and
        // then all feed fields. For getDefault this means a globalTheme that is itself a feed
        // theme yields a copy of its values, and any other theme yields the defaults above.
        if (zenvitecTheme is SelbeRenFeedTheme) {
            apply(zenvitecTheme)
        } else {
            // Calling super explicitly copies only the base fields and leaves the feed defaults in
            // place.
            super.apply(zenvitecTheme)
        }
    }

    /**
     * Public, so it can also run after construction, where every feed field is overwritten from
     * the source without exception, including values set earlier through the chained setters.
     */
    fun apply(selbeRenFeedTheme: SelbeRenFeedTheme) {
        super.apply(selbeRenFeedTheme)

        navigationBarTitle = selbeRenFeedTheme.navigationBarTitle
        noFillErrorImage = selbeRenFeedTheme.noFillErrorImage
        noFillErrorTitle = selbeRenFeedTheme.noFillErrorTitle
        noFillErrorDescription1st = selbeRenFeedTheme.noFillErrorDescription1st
        noFillErrorDescription2nd = selbeRenFeedTheme.noFillErrorDescription2nd
        noFillErrorDescription3rd = selbeRenFeedTheme.noFillErrorDescription3rd
        noFillErrorDescriptionFinalAllFilter = selbeRenFeedTheme.noFillErrorDescriptionFinalAllFilter
        noFillErrorDescriptionFinalOtherFilters = selbeRenFeedTheme.noFillErrorDescriptionFinalOtherFilters
        noFillErrorButton1st = selbeRenFeedTheme.noFillErrorButton1st
        noFillErrorButton2nd = selbeRenFeedTheme.noFillErrorButton2nd
        noFillErrorButton3rd = selbeRenFeedTheme.noFillErrorButton3rd
        noFillErrorButtonFinalAllFilter = selbeRenFeedTheme.noFillErrorButtonFinalAllFilter
        noFillErrorButtonFinalOtherFilters = selbeRenFeedTheme.noFillErrorButtonFinalOtherFilters

        userProfileErrorImage = selbeRenFeedTheme.userProfileErrorImage
        userProfileErrorTitle = selbeRenFeedTheme.userProfileErrorTitle
        userProfileErrorDescription = selbeRenFeedTheme.userProfileErrorDescription

        serverErrorImage = selbeRenFeedTheme.serverErrorImage
        serverErrorTitle = selbeRenFeedTheme.serverErrorTitle
        serverErrorDescription = selbeRenFeedTheme.serverErrorDescription

        privacyPolicyErrorImage = selbeRenFeedTheme.privacyPolicyErrorImage
        agePolicyErrorImage = selbeRenFeedTheme.agePolicyErrorImage
        networkErrorImage = selbeRenFeedTheme.networkErrorImage
        unknownErrorImage = selbeRenFeedTheme.unknownErrorImage
    }

    /**
     * The block is a lambda, not a SelbeRenFeedTheme, so the member apply does not match and
     * Kotlin's scope function apply runs it on this instance and returns the instance for
     * chaining.
     */
    fun navigationBarTitle(@StringRes resId: Int) = apply { this.navigationBarTitle = resId }

    fun noFillErrorImage(@DrawableRes resId: Int) = apply { this.noFillErrorImage = resId }

    fun noFillErrorTitle(@StringRes resId: Int) = apply { this.noFillErrorTitle = resId }

    fun noFillErrorDescription1st(@StringRes resId: Int) =
        apply { this.noFillErrorDescription1st = resId }

    fun noFillErrorDescription2nd(@StringRes resId: Int) =
        apply { this.noFillErrorDescription2nd = resId }

    fun noFillErrorDescription3rd(@StringRes resId: Int) =
        apply { this.noFillErrorDescription3rd = resId }

    fun noFillErrorDescriptionFinalAllFilter(@StringRes resId: Int) =
        apply { this.noFillErrorDescriptionFinalAllFilter = resId }

    fun noFillErrorDescriptionFinalOtherFilters(@StringRes resId: Int) =
        apply { this.noFillErrorDescriptionFinalOtherFilters = resId }

    fun noFillErrorButton1st(@StringRes resId: Int) =
        apply { this.noFillErrorButton1st = resId }

    fun noFillErrorButton2nd(@StringRes resId: Int) =
        apply { this.noFillErrorButton2nd = resId }

    fun noFillErrorButton3rd(@StringRes resId: Int) =
        apply { this.noFillErrorButton3rd = resId }

    fun noFillErrorButtonFinalAllFilter(@StringRes resId: Int) =
        apply { this.noFillErrorButtonFinalAllFilter = resId }

    fun noFillErrorButtonFinalOtherFilters(@StringRes resId: Int) =
        apply { this.noFillErrorButtonFinalOtherFilters = resId }

    fun userProfileErrorImage(@DrawableRes resId: Int) =
        apply { this.userProfileErrorImage = resId }

    fun userProfileErrorTitle(@StringRes resId: Int) =
        apply { this.userProfileErrorTitle = resId }

    fun userProfileErrorDescription(@StringRes resId: Int) =
        apply { this.userProfileErrorDescription = resId }

    fun serverErrorImage(@DrawableRes resId: Int) =
        apply { this.serverErrorImage = resId }

    fun serverErrorTitle(@StringRes resId: Int) =
        apply { this.serverErrorTitle = resId }

    fun serverErrorDescription(@StringRes resId: Int) =
        apply { this.serverErrorDescription = resId }

    fun privacyPolicyErrorImage(@DrawableRes resId: Int) =
        apply { this.privacyPolicyErrorImage = resId }

    fun agePolicyErrorImage(@DrawableRes resId: Int) =
        apply { this.agePolicyErrorImage = resId }

    fun networkErrorImage(@DrawableRes resId: Int) =
        apply { this.networkErrorImage = resId }

    fun unknownErrorImage(@DrawableRes resId: Int) =
        apply { this.unknownErrorImage = resId }

    companion object {
        @JvmStatic
        fun getDefault(): SelbeRenFeedTheme {
            return SelbeRenFeedTheme(SelbeRenTheme.globalTheme)
        }
    }
}
