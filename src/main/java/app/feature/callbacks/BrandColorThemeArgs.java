/*
 * Reads the BrandColorTheme parcelable stored in a Bundle under BRAND_COLOR_THEME_KEY.
 */
package app.feature.callbacks;

import android.os.Bundle;

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme;

public final class BrandColorThemeArgs {
    /**
     * Returns null when the key is absent; this typed overload needs API 33.
     */
    public static Object extractBrandColorTheme(Bundle bundle) {
        return bundle.getParcelable("BRAND_COLOR_THEME_KEY", BrandColorTheme.class);
    }
}
