/*
 * Reads and writes the banner placement id in the "banner_config" preferences via
 * PreferenceHelper.
 */
package com.zenvitec.selberen.benefit.presentation.feed

import android.content.Context
import android.content.SharedPreferences

import com.zenvitec.selberen.benefit.presentation.PreferenceHelper

class SolvaLixConfigRepository(context: Context) {
    private val prefs: SharedPreferences = with(PreferenceHelper) { context.getPrefs(PREFS_NAME) }

    fun getBannerPlacementId(): String {
        return with(PreferenceHelper) { prefs.getValue(KEY_BANNER_PLACEMENT_ID, "") }
    }

    fun setBannerPlacementId(placementId: String?) {
        // null is saved as an empty string, so after reading back null and "" cannot be told
        // apart, and FeedBottomSheetAdFragment skips the banner in both cases.
        with(PreferenceHelper) { prefs.setValue(KEY_BANNER_PLACEMENT_ID, placementId ?: "") }
    }

    companion object {
        private const val PREFS_NAME = "banner_config"
        private const val KEY_BANNER_PLACEMENT_ID = "banner_placement_id"
    }
}
