package app.relation

import android.content.SharedPreferences
import androidx.core.content.edit

internal class SharedPreferencesBannerStore(
    private val bannerPreferences: SharedPreferences
) : RelationBannerSkipper {
    override suspend fun isSkippedRelationBanner(bannerId: String): Boolean {
        // Key is the fixed prefix plus the banner id; unknown ids read as not skipped.
        val key = "is_skipped".plus(bannerId)
        return bannerPreferences.getBoolean(key, false)
    }

    override suspend fun skipRelationBanner(bannerId: String) {
        // edit applies asynchronously by default.
        bannerPreferences.edit {
            putBoolean("is_skipped".plus(bannerId), true)
        }
    }
}
