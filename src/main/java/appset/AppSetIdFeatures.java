/*
 * Defines the "app_set_id" Feature at version 1, plus an array built after the static block has
 * assigned it.
 */
package appset;

import com.google.android.gms.common.Feature;

public final class AppSetIdFeatures {

    public static final Feature appSetIdFeature;

    static {
        appSetIdFeature = new Feature("app_set_id", 1L);
    }

    public static final Feature[] appSetIdFeatures = {appSetIdFeature};
}
