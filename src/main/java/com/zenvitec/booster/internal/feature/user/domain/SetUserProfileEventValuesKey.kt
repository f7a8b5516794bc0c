package com.zenvitec.booster.internal.feature.user.domain

/**
 * Value keys of the "bb_set_user_profile" event besides the user's own properties.
 */
enum class SetUserProfileEventValuesKey(val key: String) {
    OPT_IN_MARKETING("opt_in_marketing")
}
